/*
 * Maps Android layout resource ids to data binding classes for this module's layouts. A static
 * block fills INTERNAL_LAYOUT_ID_LOOKUP once, pairing each R.layout id with a private key from 1
 * to 54. getDataBinder turns the incoming layoutId into that key, checks the root view's tag
 * against the expected "layout/<name>_0" string, and constructs the matching binding with the
 * given component and view. Layout ids not in the table give null. collectDependencies gives the
 * data binding framework one further mapper, from the library's baseAdapters package, so ids this
 * class answers with null can be looked up there.
 */
package in.evlatra;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import in.evlatra.a.WalletToWalletTransferBinding;
import in.evlatra.a.CashCollectionReportBinding;
import in.evlatra.a.WalletTransferReportBinding;
import in.evlatra.a.ChangeMobileNumberBinding;
import in.evlatra.a.AdapterNotificationHistoryBinding;
import in.evlatra.a.ChangePasswordBinding;
import in.evlatra.a.DialogAutoComplaintBinding;
import in.evlatra.a.ChangePinBinding;
import in.evlatra.a.DialogIntentCameraOrGalleryBinding;
import in.evlatra.a.DayReportBinding2;
import in.evlatra.a.FragmentDashboardBinding;
import in.evlatra.a.ElectricityBinding;
import in.evlatra.a.FragmentDistributorAdminDashboardBinding;
import in.evlatra.a.FreeUserRegistrationBinding;
import in.evlatra.a.FragmentDistributorBinding;
import in.evlatra.a.LoginBinding;
import in.evlatra.a.FragmentDthBinding;
import in.evlatra.a.MoneyTxReportBinding;
import in.evlatra.a.FragmentHomeBinding;
import in.evlatra.a.NotificationHistoryBinding2;
import in.evlatra.a.FragmentMoreBinding;
import in.evlatra.a.PurchaseReportBinding;
import in.evlatra.a.FragmentPrepaidBinding;
import in.evlatra.a.RechargeReportReceiptBinding;
import in.evlatra.a.FragmentRetailerBinding;
import in.evlatra.a.FragmentSuperDistributorBinding;
import in.evlatra.a.ReportReceiptBinding2;
import in.evlatra.a.AccountStatementBinding;
import in.evlatra.a.NewRechargeScreenBinding;
import in.evlatra.a.ReverseBinding;
import in.evlatra.a.ActivationBinding2;
import in.evlatra.a.RechargeDialogCustomBinding;
import in.evlatra.a.ReverseRequestBinding;
import in.evlatra.a.AddBenefiaryBinding;
import in.evlatra.a.SalesSummaryReportBinding2;
import in.evlatra.a.AddBeneficiaryBinding2;
import in.evlatra.a.SearchNumber2Binding;
import in.evlatra.a.AddBeneficiaryIciciBinding;
import in.evlatra.a.SearchNumberAmoneyTransferBinding;
import in.evlatra.a.AdmrAddBeneficiaryBinding;
import in.evlatra.a.SearchNumberAmoneyTransferIciciBinding;
import in.evlatra.a.BalRevReqReportBinding;
import in.evlatra.a.SearchNumberBinding2;
import in.evlatra.a.DateListBinding;
import in.evlatra.a.RequestFormAltBinding;
import in.evlatra.a.SearchListBinding;
import in.evlatra.a.SenderTransferBinding;
import in.evlatra.a.BankDetailsBinding;
import in.evlatra.a.CashCollectionBinding2;
import in.evlatra.a.RequestFormBinding;
import in.evlatra.a.TransferFormAltBinding;
import in.evlatra.a.TransferFormBinding;
import in.evlatra.a.TransferIciciBinding;
import in.evlatra.a.UserProfileBinding2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private layout keys, numbered 1 to 54 with no gaps or repeats. They are used only as switch
   * labels and as values in INTERNAL_LAYOUT_ID_LOOKUP. Numbering starts at 1 because the lookup
   * returns 0 for an unknown id, so 0 must stay free to mean "not one of these layouts". A new
   * layout needs three things: an unused number, a put in the static block and a case in
   * getDataBinder. Without the put the layout is never reached; without the case it falls through
   * to null.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSTATEMENT = 1;

  private static final int LAYOUT_ACTIVITYACTIVATION = 2;

  /**
   * This key is separate from LAYOUT_ACTIVITYADDBENEFICIARY below. The two keys belong to two
   * different layout files, activity_add_benefiary and activity_add_beneficiary, which have
   * different binding classes, so merging them would send one layout to the wrong binding.
   */
  private static final int LAYOUT_ACTIVITYADDBENIFIARY = 3;

  private static final int LAYOUT_ACTIVITYADDBENEFICIARY = 4;

  private static final int LAYOUT_ACTIVITYADDBENEFICIARYICICI = 5;

  private static final int LAYOUT_ACTIVITYADMRADDBENEFICIARY = 6;

  private static final int LAYOUT_ACTIVITYBALREVREQREPORT = 7;

  private static final int LAYOUT_ACTIVITYBALANCEREPORT = 8;

  private static final int LAYOUT_ACTIVITYBALANCEREQUEST = 9;

  private static final int LAYOUT_ACTIVITYBALANCEREQUESTREPORT = 10;

  private static final int LAYOUT_ACTIVITYBALANCETRANSFER = 11;

  private static final int LAYOUT_ACTIVITYBANKDETAILS = 12;

  private static final int LAYOUT_ACTIVITYCASHCOLLECTION = 13;

  private static final int LAYOUT_ACTIVITYCASHCOLLECTIONREPORT = 14;

  private static final int LAYOUT_ACTIVITYCHANGEMOBILENUMBER = 15;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYCHANGEPIN = 17;

  private static final int LAYOUT_ACTIVITYDAYREPORT = 18;

  private static final int LAYOUT_ACTIVITYELECTRICITY = 19;

  private static final int LAYOUT_ACTIVITYFREEUSERRAGISTRATION = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYMONEYTXREPORT = 22;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONHISTORY = 23;

  private static final int LAYOUT_ACTIVITYPURCHASEREPORT = 24;

  private static final int LAYOUT_ACTIVITYRECHARGEREPORTRECEIPT = 25;

  private static final int LAYOUT_ACTIVITYREPORTRECEIPT = 26;

  private static final int LAYOUT_ACTIVITYREVERSE = 27;

  private static final int LAYOUT_ACTIVITYREVERSEREQUEST = 28;

  private static final int LAYOUT_ACTIVITYSALESSUMMARYREPORT = 29;

  private static final int LAYOUT_ACTIVITYSEARCHNUMBER = 30;

  private static final int LAYOUT_ACTIVITYSEARCHNUMBER2 = 31;

  private static final int LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFER = 32;

  private static final int LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFERICICI = 33;

  private static final int LAYOUT_ACTIVITYSTOCKREQUEST = 34;

  private static final int LAYOUT_ACTIVITYTRANSFER = 35;

  private static final int LAYOUT_ACTIVITYTRANSFERADMR = 36;

  private static final int LAYOUT_ACTIVITYTRANSFERICICI = 37;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 38;

  private static final int LAYOUT_ACTIVITYWALLETTOWALLETTRANSFER = 39;

  private static final int LAYOUT_ACTIVITYWALLETTRANSFERREPORT = 40;

  /**
   * Keys from here on are for adapter item, dialog, fragment and standalone layouts rather than
   * activity_ layouts; they share the same numbering and table.
   */
  private static final int LAYOUT_ADAPTERNOTIFICATIONHISTORY = 41;

  private static final int LAYOUT_DIALOGAUTOCOMPLAINT = 42;

  private static final int LAYOUT_DIALOGINTENTCAMERAORGALLERY = 43;

  /**
   * Fragment layout keys run from 44 to 52; like the others, they are bound only through the
   * single-view getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 44;

  private static final int LAYOUT_FRAGMENTDISTRIBUTOR = 45;

  private static final int LAYOUT_FRAGMENTDISTRIBUTORADMINDASHBOARD = 46;

  private static final int LAYOUT_FRAGMENTDTH = 47;

  private static final int LAYOUT_FRAGMENTHOME = 48;

  private static final int LAYOUT_FRAGMENTMORE = 49;

  private static final int LAYOUT_FRAGMENTPREPAID = 50;

  private static final int LAYOUT_FRAGMENTRETAILER = 51;

  private static final int LAYOUT_FRAGMENTSUPERDISTRIBUTOR = 52;

  private static final int LAYOUT_NEWRECHARGESCREEN = 53;

  /**
   * This is the highest key; it equals the table's initial capacity of 54 below, which also
   * matches the number of put calls.
   */
  private static final int LAYOUT_RECHARGEDIALOGCUSTOM = 54;

  /**
   * Maps R.layout ids, which are arbitrary resource integers, to the small keys above so that
   * getDataBinder can switch over dense constants. SparseIntArray stores int keys without boxing.
   * Its capacity of 54 equals the number of entries, so the static block fills it without growing.
   * Calling get with an absent key returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table. Each put
    // pairs one layout file with its key. Putting the same R.layout id twice would let the later
    // key silently replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_statement, LAYOUT_ACTIVITYACCOUNTSTATEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation, LAYOUT_ACTIVITYACTIVATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_benefiary, LAYOUT_ACTIVITYADDBENIFIARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_beneficiary, LAYOUT_ACTIVITYADDBENEFICIARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_beneficiary_icici, LAYOUT_ACTIVITYADDBENEFICIARYICICI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admr_add_beneficiary, LAYOUT_ACTIVITYADMRADDBENEFICIARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bal_rev_req_report, LAYOUT_ACTIVITYBALREVREQREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_report, LAYOUT_ACTIVITYBALANCEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_request, LAYOUT_ACTIVITYBALANCEREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_request_report, LAYOUT_ACTIVITYBALANCEREQUESTREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_transfer, LAYOUT_ACTIVITYBALANCETRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_details, LAYOUT_ACTIVITYBANKDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_collection, LAYOUT_ACTIVITYCASHCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_collection_report, LAYOUT_ACTIVITYCASHCOLLECTIONREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mobile_number, LAYOUT_ACTIVITYCHANGEMOBILENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pin, LAYOUT_ACTIVITYCHANGEPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_report, LAYOUT_ACTIVITYDAYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electricity, LAYOUT_ACTIVITYELECTRICITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_user_ragistration, LAYOUT_ACTIVITYFREEUSERRAGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_tx_report, LAYOUT_ACTIVITYMONEYTXREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_history, LAYOUT_ACTIVITYNOTIFICATIONHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_report, LAYOUT_ACTIVITYPURCHASEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_report_receipt, LAYOUT_ACTIVITYRECHARGEREPORTRECEIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_receipt, LAYOUT_ACTIVITYREPORTRECEIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reverse, LAYOUT_ACTIVITYREVERSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reverse_request, LAYOUT_ACTIVITYREVERSEREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_summary_report, LAYOUT_ACTIVITYSALESSUMMARYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_number, LAYOUT_ACTIVITYSEARCHNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_number2, LAYOUT_ACTIVITYSEARCHNUMBER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_number_amoney_transfer, LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_number_amoney_transfer_icici, LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFERICICI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_request, LAYOUT_ACTIVITYSTOCKREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_admr, LAYOUT_ACTIVITYTRANSFERADMR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_icici, LAYOUT_ACTIVITYTRANSFERICICI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_to_wallet_transfer, LAYOUT_ACTIVITYWALLETTOWALLETTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_transfer_report, LAYOUT_ACTIVITYWALLETTRANSFERREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notification_history, LAYOUT_ADAPTERNOTIFICATIONHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_complaint, LAYOUT_DIALOGAUTOCOMPLAINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intent_camera_or_gallery, LAYOUT_DIALOGINTENTCAMERAORGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor, LAYOUT_FRAGMENTDISTRIBUTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor_admin_dashboard, LAYOUT_FRAGMENTDISTRIBUTORADMINDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dth, LAYOUT_FRAGMENTDTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prepaid, LAYOUT_FRAGMENTPREPAID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retailer, LAYOUT_FRAGMENTRETAILER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_distributor, LAYOUT_FRAGMENTSUPERDISTRIBUTOR);
        // The last two layouts have no activity_ or fragment_ prefix, so their tags in
        // getDataBinder start with the bare layout name, as in layout/new_recharge_screen_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_recharge_screen, LAYOUT_NEWRECHARGESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_dialog_custom, LAYOUT_RECHARGEDIALOGCUSTOM);
  }

  /**
   * Builds the binding for a single inflated root view. Worked path: for R.layout.activity_login
   * the table gives 21, the switch picks LAYOUT_ACTIVITYLOGIN, the tag must equal
   * "layout/activity_login_0", and a new LoginBinding is returned over that view. Each call
   * constructs a fresh binding object; nothing is cached in this class. The method returns null
   * when layoutId is absent from the table, and throws when the id is known but the tag is missing
   * or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id this module did not register comes back as 0 from the table, which the next check uses
    // to skip straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All keys are positive, so > 0 is exactly the membership test. A layout added to the switch
    // but not to the table never gets past this check.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against the expected name, so
      // the method throws instead of guessing a binding. A null view would fail earlier, with a
      // NullPointerException at getTag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so control reaches the null return below
      // only if a key in the table had no case here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTSTATEMENT: {
          // The constant string is the receiver of equals, so a tag of any type is compared
          // without a cast. A non-String tag, such as an Integer, never matches and leads to the
          // exception. The _0 suffix is the only variant accepted for each layout.
          if("layout/activity_account_statement_0".equals(tag)) {
            return new AccountStatementBinding(bindingComponent, view);
          }
          // The message includes the received tag. This is how a mismatch between the view and the
          // requested layoutId shows up, for example when a view from one layout is passed with
          // another layout's id.
          throw new IllegalArgumentException("The tag for activity_account_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVATION: {
          if("layout/activity_activation_0".equals(tag)) {
            return new ActivationBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBENIFIARY: {
          if("layout/activity_add_benefiary_0".equals(tag)) {
            return new AddBenefiaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_benefiary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBENEFICIARY: {
          if("layout/activity_add_beneficiary_0".equals(tag)) {
            // activity_add_beneficiary is paired with AddBeneficiaryBinding2, whereas the
            // similarly spelled activity_add_benefiary above gets AddBenefiaryBinding; the tag
            // strings keep each pair apart.
            return new AddBeneficiaryBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBENEFICIARYICICI: {
          if("layout/activity_add_beneficiary_icici_0".equals(tag)) {
            // The _icici layout has its own key and binding class, separate from
            // activity_add_beneficiary. The suffix must be present in the tag for this case to
            // match.
            return new AddBeneficiaryIciciBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_beneficiary_icici is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMRADDBENEFICIARY: {
          if("layout/activity_admr_add_beneficiary_0".equals(tag)) {
            return new AdmrAddBeneficiaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_admr_add_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALREVREQREPORT: {
          if("layout/activity_bal_rev_req_report_0".equals(tag)) {
            return new BalRevReqReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bal_rev_req_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEREPORT: {
          if("layout/activity_balance_report_0".equals(tag)) {
            // activity_balance_report is bound by DateListBinding. Binding class names in this
            // switch do not always follow the layout name, so the case, not the name, decides
            // which class a layout gets.
            return new DateListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEREQUEST: {
          if("layout/activity_balance_request_0".equals(tag)) {
            // activity_balance_request maps to RequestFormAltBinding, while activity_stock_request
            // further down maps to RequestFormBinding. Swapping them would give each layout a
            // binding built for the other view tree.
            return new RequestFormAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEREQUESTREPORT: {
          if("layout/activity_balance_request_report_0".equals(tag)) {
            // activity_balance_request_report is bound by SearchListBinding.
            return new SearchListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_request_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCETRANSFER: {
          if("layout/activity_balance_transfer_0".equals(tag)) {
            // activity_balance_transfer is bound by SenderTransferBinding.
            return new SenderTransferBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKDETAILS: {
          if("layout/activity_bank_details_0".equals(tag)) {
            return new BankDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHCOLLECTION: {
          if("layout/activity_cash_collection_0".equals(tag)) {
            return new CashCollectionBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHCOLLECTIONREPORT: {
          if("layout/activity_cash_collection_report_0".equals(tag)) {
            return new CashCollectionReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_collection_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEMOBILENUMBER: {
          if("layout/activity_change_mobile_number_0".equals(tag)) {
            return new ChangeMobileNumberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if("layout/activity_change_password_0".equals(tag)) {
            return new ChangePasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPIN: {
          if("layout/activity_change_pin_0".equals(tag)) {
            return new ChangePinBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYREPORT: {
          if("layout/activity_day_report_0".equals(tag)) {
            return new DayReportBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELECTRICITY: {
          if("layout/activity_electricity_0".equals(tag)) {
            return new ElectricityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_electricity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREEUSERRAGISTRATION: {
          if("layout/activity_free_user_ragistration_0".equals(tag)) {
            // The layout file is spelled activity_free_user_ragistration, and the tag string must
            // match that spelling exactly, while the binding class is FreeUserRegistrationBinding.
            return new FreeUserRegistrationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_user_ragistration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYTXREPORT: {
          if("layout/activity_money_tx_report_0".equals(tag)) {
            return new MoneyTxReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_tx_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONHISTORY: {
          if("layout/activity_notification_history_0".equals(tag)) {
            return new NotificationHistoryBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEREPORT: {
          if("layout/activity_purchase_report_0".equals(tag)) {
            return new PurchaseReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEREPORTRECEIPT: {
          if("layout/activity_recharge_report_receipt_0".equals(tag)) {
            return new RechargeReportReceiptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_report_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTRECEIPT: {
          if("layout/activity_report_receipt_0".equals(tag)) {
            // activity_report_receipt and activity_recharge_report_receipt above are separate
            // layouts with separate bindings, ReportReceiptBinding2 and
            // RechargeReportReceiptBinding. The shorter tag cannot match the longer one because
            // equals compares the whole string.
            return new ReportReceiptBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVERSE: {
          if("layout/activity_reverse_0".equals(tag)) {
            return new ReverseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reverse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVERSEREQUEST: {
          if("layout/activity_reverse_request_0".equals(tag)) {
            return new ReverseRequestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reverse_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESSUMMARYREPORT: {
          if("layout/activity_sales_summary_report_0".equals(tag)) {
            return new SalesSummaryReportBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_summary_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNUMBER: {
          if("layout/activity_search_number_0".equals(tag)) {
            return new SearchNumberBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNUMBER2: {
          if("layout/activity_search_number2_0".equals(tag)) {
            // activity_search_number2 gets SearchNumber2Binding, while activity_search_number in
            // the case above gets SearchNumberBinding2. The digit sits in a different place in
            // each class name than in the layout name, so check the case before editing either.
            return new SearchNumber2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_number2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFER: {
          if("layout/activity_search_number_amoney_transfer_0".equals(tag)) {
            return new SearchNumberAmoneyTransferBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_number_amoney_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFERICICI: {
          if("layout/activity_search_number_amoney_transfer_icici_0".equals(tag)) {
            return new SearchNumberAmoneyTransferIciciBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_number_amoney_transfer_icici is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKREQUEST: {
          if("layout/activity_stock_request_0".equals(tag)) {
            // activity_stock_request gets RequestFormBinding, the counterpart of the
            // RequestFormAltBinding used for activity_balance_request.
            return new RequestFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFER: {
          if("layout/activity_transfer_0".equals(tag)) {
            // activity_transfer is bound by TransferFormAltBinding, and activity_transfer_admr in
            // the next case by TransferFormBinding; the two cases are easy to swap by mistake.
            return new TransferFormAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERADMR: {
          if("layout/activity_transfer_admr_0".equals(tag)) {
            return new TransferFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_admr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERICICI: {
          if("layout/activity_transfer_icici_0".equals(tag)) {
            return new TransferIciciBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_icici is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if("layout/activity_user_profile_0".equals(tag)) {
            return new UserProfileBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETTOWALLETTRANSFER: {
          if("layout/activity_wallet_to_wallet_transfer_0".equals(tag)) {
            return new WalletToWalletTransferBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_to_wallet_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETTRANSFERREPORT: {
          if("layout/activity_wallet_transfer_report_0".equals(tag)) {
            return new WalletTransferReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_transfer_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOTIFICATIONHISTORY: {
          if("layout/adapter_notification_history_0".equals(tag)) {
            // Each call builds a new AdapterNotificationHistoryBinding, so every item view passed
            // in gets its own binding object.
            return new AdapterNotificationHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notification_history is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTOCOMPLAINT: {
          if("layout/dialog_auto_complaint_0".equals(tag)) {
            return new DialogAutoComplaintBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auto_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTENTCAMERAORGALLERY: {
          if("layout/dialog_intent_camera_or_gallery_0".equals(tag)) {
            // Dialog layouts go through the same single-view path as screens; a dialog's root view
            // passed here must carry its layout tag like any other root.
            return new DialogIntentCameraOrGalleryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_intent_camera_or_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRIBUTOR: {
          if("layout/fragment_distributor_0".equals(tag)) {
            return new FragmentDistributorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distributor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRIBUTORADMINDASHBOARD: {
          if("layout/fragment_distributor_admin_dashboard_0".equals(tag)) {
            return new FragmentDistributorAdminDashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distributor_admin_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDTH: {
          if("layout/fragment_dth_0".equals(tag)) {
            return new FragmentDthBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREPAID: {
          if("layout/fragment_prepaid_0".equals(tag)) {
            return new FragmentPrepaidBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prepaid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETAILER: {
          if("layout/fragment_retailer_0".equals(tag)) {
            return new FragmentRetailerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retailer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERDISTRIBUTOR: {
          if("layout/fragment_super_distributor_0".equals(tag)) {
            return new FragmentSuperDistributorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_distributor is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWRECHARGESCREEN: {
          if("layout/new_recharge_screen_0".equals(tag)) {
            return new NewRechargeScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for new_recharge_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEDIALOGCUSTOM: {
          if("layout/recharge_dialog_custom_0".equals(tag)) {
            // This is the last case. A key added after 54 needs its own case after this one, or
            // its layout will pass the table check and then return null.
            return new RechargeDialogCustomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recharge_dialog_custom is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller that
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. No layout in this table is built here:
   * after its checks it returns null for every input. Apart from returning null, its only effect
   * is an exception when the first view of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; an unknown id gives 0 and goes straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for known and unknown ids alike once the tag check passes.
    return null;
  }

  /**
   * Lets the framework consult other mappers as well; a new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it shares the simple name DataBinderMapperImpl with this class; it
    // is the mapper from the data binding library's baseAdapters package.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
