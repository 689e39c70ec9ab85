// Stand-in for Crashlytics, which no registry serves: a kit handed to Fabric.with; it records nothing.
package com.crashlytics.android;

public class Crashlytics {
}
