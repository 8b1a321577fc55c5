/* Stand-in for Growthbeat's push environment. */
package com.growthpush.model;

public enum Environment {
	development, production
}
