// Stand-in for the Facebook SDK's CallbackManager (login talks to Facebook's service): the stand-in login answers its callback directly and opens no screen, so no activity result belongs to it.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /** True when the result belonged to a Facebook screen; the stand-in opens none. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
