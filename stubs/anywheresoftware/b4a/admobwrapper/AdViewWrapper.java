// Plain stand-in for an ad service (the AdMob library): it fetches and shows nothing, an ad is ready once loaded.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
    /** A full-screen ad: Show "closes" it at once by raising eventName_AdClosed. */
    public static class InterstitialAdWrapper {
        private String eventName;
        private boolean ready;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.eventName = eventName.toLowerCase(BA.cul);
            ready = false;
        }

        /**
         * Nothing is fetched here and no load event is raised, whereas AdMob loads the ad over the
         * network first.
         */
        public void LoadAd(BA ba) {
            ready = true;
        }

        public boolean getReady() {
            return ready;
        }

        public void Show(BA ba) {
            if (ready) {
                ready = false;
                ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_adclosed", false, new Object[0]);
            }
        }
    }
}
