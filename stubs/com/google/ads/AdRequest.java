/*
 * Stand-in for the ad SDK's AdRequest: ads are a service that is not rebuilt here. A request
 * carries nothing; the AdView stand-in keeps the one it was given.
 */
package com.google.ads;

/**
 * Empty in this stub, unlike the SDK's AdRequest, which carries targeting and test settings.
 */
public class AdRequest {
}
