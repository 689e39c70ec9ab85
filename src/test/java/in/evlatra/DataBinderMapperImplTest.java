package in.evlatra;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mapper's cases for the layouts no screen binds through DataBindingUtil (the screens' own
 * tests cover the others; a screen may inflate one of these without data binding): each still builds
 * its binding.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void layoutsNoScreenBindsStillBuildTheirBindings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] layouts = {R.layout.activity_add_benefiary, R.layout.activity_add_beneficiary_icici,
                R.layout.activity_admr_add_beneficiary, R.layout.activity_search_number2,
                R.layout.activity_search_number_amoney_transfer_icici, R.layout.activity_stock_request,
                R.layout.activity_transfer_admr, R.layout.activity_transfer_icici,
                R.layout.activity_wallet_transfer_report, R.layout.fragment_more, R.layout.recharge_dialog_custom,
                R.layout.adapter_notification_history, R.layout.dialog_auto_complaint,
                R.layout.activity_change_mobile_number, R.layout.dialog_intent_camera_or_gallery,
                R.layout.activity_purchase_report, R.layout.activity_electricity};
        for (int layout : layouts) {
            assertNotNull(activity.getResources().getResourceEntryName(layout), DataBindingUtil.inflate(
                    LayoutInflater.from(activity), layout, new FrameLayout(activity), false));
        }
    }
}
