// Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here.
package com.facebook.ads;

/** An ad of either kind, as handed to the listeners. */
public interface Ad {
}
