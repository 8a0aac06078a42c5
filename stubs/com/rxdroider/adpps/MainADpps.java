/*
 * Stand-in for the ad SDK com.rxdroider.adpps, an ad service that is not rebuilt here: the base
 * activity of the start screen.
 */
package com.rxdroider.adpps;

public class MainADpps extends ActivityADpps {
}
