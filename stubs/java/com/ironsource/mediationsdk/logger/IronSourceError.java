package com.ironsource.mediationsdk.logger;

/** Stand-in for the ironSource SDK (not served): a plain, blank ad service. */
public class IronSourceError {
}
