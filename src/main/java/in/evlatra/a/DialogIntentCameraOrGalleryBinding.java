package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * binding for dialog_intent_camera_or_gallery; no code reads its views, so it binds only the root
 */
public class DialogIntentCameraOrGalleryBinding extends RootBinding {

    public DialogIntentCameraOrGalleryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
