/*
 * Runs the app under Robolectric as one scripted session. run reads the script from the "steps"
 * property, launches LoadingActivity through AppDriver and hands each step to the AppDriver call
 * it names. After every step the app is given USER_PACE of time, a numbered snapshot goes to the
 * directory in "run.dir", and the current activity and its texts are printed. Card steps share one
 * map, so a card number issued once is reused by every later card step with that number.
 */
package com.vellarex.huainan.intelligence.travel;

import com.vellarex.customize.bus.model.xd.nfc.nfc.ShadowTransitCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import standin.backend.NfcRoutes;
import standin.nfc.TransitCard;

/**
 * The README's start command: runs the app from LoadingActivity against the stand-in backend and,
 * after each step of -Dsteps (separated by ";": tap:TEXT, tap:id/NAME, tap:X,Y (that point of the PNG),
 * type:TEXT|id/NAME=VALUE, allow and deny (the answer to the permission request showing), back, wait:MS,
 * card:NUMBER: the stand-in transit card of that number held to the phone), writes target/run/step-NN.png and .txt. With no steps it goes through the start as a user
 * would: agree to the privacy terms, then wait out the splash. The backend is up before the Application
 * starts (BackendFirst); the screen is a phone's (robolectric.properties); steps are a user's pace apart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowTransitCard.class)
public class AppRun {

    /** App time between two steps: more than the 500 ms in which BtnClickUtils drops a second tap. */
    private static final long USER_PACE = 1000;

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps", "");
        // isBlank also treats a property holding only spaces as no script.
        if (steps.isBlank()) {
            steps = "tap:id/button2;wait:8000";
        }
        File out = new File(System.getProperty("run.dir", "target/run"));
        Map<String, TransitCard> cards = new HashMap<>();
        // NFC is switched on before the launch, and only when some step holds a card; a script
        // without card steps leaves it as the shadow starts.
        if (steps.contains("card:")) {
            ShadowTransitCard.nfcOn();
        }
        AppDriver app = new AppDriver().launch(LoadingActivity.class);
        // step-00 is the screen half a second after launch, before any step runs.
        app.waitFor(500);
        app.snapshot(out, "step-00");
        int n = 1;
        for (String step : steps.split(";")) {
            step = step.trim();
            // The point form must be matched before the general "tap:" prefix; otherwise
            // "tap:120,340" would be looked up as text.
            if (step.matches("tap:\\d+,\\d+")) {
                String[] xy = step.substring(4).split(",");
                app.tapAt(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
            } else if (step.startsWith("tap:")) {
                app.tap(step.substring(4));
            } else if (step.startsWith("type:")) {
                // The limit of 2 keeps later "=" signs in the value: "type:id/name=a=b" types
                // "a=b" into id/name. A step with no "=" has no kv[1] and ends the run with an
                // ArrayIndexOutOfBoundsException.
                String[] kv = step.substring(5).split("=", 2);
                app.type(kv[0], kv[1]);
            } else if (step.startsWith("card:")) {
                // computeIfAbsent issues a card only for a number not yet seen, so "card:7;card:7"
                // holds the same card twice. The extra 3000 ms gives the app time for the read
                // before the usual pace.
                ShadowTransitCard.tap(cards.computeIfAbsent(step.substring(5), NfcRoutes::issue));
                app.waitFor(3000);
            } else if (step.equals("allow")) {
                app.allow();
            } else if (step.equals("deny")) {
                app.deny();
            } else if (step.equals("back")) {
                app.back();
            } else if (step.startsWith("wait:")) {
                app.waitFor(Long.parseLong(step.substring(5)));
            } else {
                // split drops trailing empty pieces, so a script ending in ";" still runs, but
                // "a;;b" reaches this line with an empty step.
                throw new IllegalArgumentException("unknown step: " + step);
            }
            app.waitFor(USER_PACE);
            // n starts at 1 after step-00, and %02d pads to two digits, so step 9 writes step-09
            // and step 100 writes step-100.
            app.snapshot(out, String.format("step-%02d", n++));
            System.out.println("after " + step + ": " + app.current().getClass().getSimpleName() + " " + app.visibleTexts());
        }
    }
}
