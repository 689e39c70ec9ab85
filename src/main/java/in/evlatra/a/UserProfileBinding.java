package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * holds the user profile screen's views as public final fields, each assigned once here
 */
public abstract class UserProfileBinding extends ViewDataBinding {
    // views
    public final TextView balanceValueText;
    public final TextView commissionText;
    public final TextView dmtBalanceText;
    public final TextView emailText;
    public final TextView mobileText;
    public final ImageView profileImage;
    public final ProgressBar progressBar;
    public final TextView userNameText;

    /**
     * six parameters are TextViews; a subclass that swaps two of them still compiles but fills the
     * wrong fields
     */
    protected UserProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView balanceValueText
        , TextView commissionText
        , TextView dmtBalanceText
        , TextView emailText
        , TextView mobileText
        , ImageView profileImage
        , ProgressBar progressBar
        , TextView userNameText
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        this.balanceValueText = balanceValueText;
        this.commissionText = commissionText;
        this.dmtBalanceText = dmtBalanceText;
        this.emailText = emailText;
        this.mobileText = mobileText;
        this.profileImage = profileImage;
        this.progressBar = progressBar;
        this.userNameText = userNameText;
    }
}
