package in.evlatra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbefen.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the program as a phone would, from SplashScreenActivity, with the backend stand-in
 * running, and shows each screen it reaches: its texts on the console and a picture in
 * target/screens. With -Dstart.user and -Dstart.password it also signs in on the login screen.
 * Run it with README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {

    @Test
    public void start() throws Exception {
        Device.start();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Activity login = Robolectric.buildActivity(LoginActivity.class, nextScreen(null)).setup().get();
        show(login);

        String user = System.getProperty("start.user");
        if (user != null) {
            ((TextView) login.findViewById(R.id.usernameInput)).setText(user);
            ((TextView) login.findViewById(R.id.passwordInput)).setText(System.getProperty("start.password", ""));
            login.findViewById(R.id.loginButton).performClick();
            Device.reportLocation();
            Intent main = nextScreen(LoginActivity.class);
            show(Robolectric.buildActivity(Class.forName(main.getComponent().getClassName())
                    .asSubclass(Activity.class), main).setup().get());
        }
    }

    /** The next screen started, other than the one shown (the splash screen opens login twice). */
    private static Intent nextScreen(Class<?> shown) throws InterruptedException {
        Intent[] next = new Intent[1];
        Device.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && (shown == null || !next[0].getComponent().getClassName().equals(shown.getName())));
        return next[0];
    }

    private static void show(Activity activity) throws Exception {
        // Lets the screen settle: its first requests (such as the balance) are answered.
        long settled = System.currentTimeMillis() + 3000;
        Device.waitUntil(() -> System.currentTimeMillis() > settled);
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(root, "  ");
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file.getPath());
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
