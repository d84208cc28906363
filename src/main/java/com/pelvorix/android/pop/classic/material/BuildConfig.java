package com.pelvorix.android.pop.classic.material;

public final class BuildConfig {

	public final static boolean DEBUG = false;
}
