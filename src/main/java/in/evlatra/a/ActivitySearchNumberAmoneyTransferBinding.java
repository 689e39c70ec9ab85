/*
 * Stores the views of a sender lookup screen: a number input, a sender details section, four info
 * TextViews and a beneficiary list with an add button. A concrete subclass finds the views and
 * passes them to the constructor, which forwards the root and local field count to ViewDataBinding
 * and then assigns each final field once.
 */
package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * holds the sender search views (number, sender details, beneficiary list); the root is not a field
 */
public abstract class ActivitySearchNumberAmoneyTransferBinding extends ViewDataBinding {
    // views
    public final Button btnAddBeneficiary;
    public final EditText editSenderNumber;
    public final LinearLayout layoutSenderDetails;
    public final RecyclerView recyclerBeneficiaries;
    public final TextView txtRemainingFund;
    public final TextView txtSenderMobile;
    public final TextView txtSenderName;
    public final TextView txtUtilisedFund;

    /**
     * txtRemainingFund, txtSenderMobile, txtSenderName and txtUtilisedFund are all TextViews, so
     * only the argument order keeps them apart.
     */
    protected ActivitySearchNumberAmoneyTransferBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnAddBeneficiary
        , EditText editSenderNumber
        , LinearLayout layoutSenderDetails
        , RecyclerView recyclerBeneficiaries
        , TextView txtRemainingFund
        , TextView txtSenderMobile
        , TextView txtSenderName
        , TextView txtUtilisedFund
    ) {
        // localFieldCount is passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.btnAddBeneficiary = btnAddBeneficiary;
        this.editSenderNumber = editSenderNumber;
        this.layoutSenderDetails = layoutSenderDetails;
        this.recyclerBeneficiaries = recyclerBeneficiaries;
        this.txtRemainingFund = txtRemainingFund;
        this.txtSenderMobile = txtSenderMobile;
        this.txtSenderName = txtSenderName;
        this.txtUtilisedFund = txtUtilisedFund;
    }
}
