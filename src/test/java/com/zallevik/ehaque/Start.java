package com.zallevik.ehaque;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


/** The start command's host part: opens the manifest's launcher activity, follows it to its first screen, prints its title, saves a PNG. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start extends TestHost {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server at " + base());
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity first = launch(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        Intent next = nextStarted(first);
        Activity screen = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        settle();
        System.out.println("First screen: " + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\"");
        System.out.println("Screenshot: " + png(screen, "start.png"));
    }

}
