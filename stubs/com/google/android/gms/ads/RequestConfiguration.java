// Stand-in for the ads SDK (Google Mobile Ads), which is not served here: the settings an ad
// request is made with.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds two settings and no getters, unlike the SDK's class.
 */
public class RequestConfiguration {
	public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;

	final int tagForChildDirectedTreatment;
	final List<String> testDeviceIds;

	RequestConfiguration(int tagForChildDirectedTreatment, List<String> testDeviceIds) {
		this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
		this.testDeviceIds = testDeviceIds;
	}

	public Builder toBuilder() {
		return new Builder().setTagForChildDirectedTreatment(tagForChildDirectedTreatment).setTestDeviceIds(testDeviceIds);
	}

	public static class Builder {
		private int tagForChildDirectedTreatment = -1;
		private List<String> testDeviceIds = new ArrayList<String>();

		public Builder setTagForChildDirectedTreatment(int tag) {
			tagForChildDirectedTreatment = tag;
			return this;
		}

		public Builder setTestDeviceIds(List<String> ids) {
			testDeviceIds = ids;
			return this;
		}

		public RequestConfiguration build() {
			return new RequestConfiguration(tagForChildDirectedTreatment, testDeviceIds);
		}
	}
}
