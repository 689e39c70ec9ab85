// The money-transfer answers of the backend stand-in (see BackendServer), AlleMoneyTransfer.asmx
// under the app's dmrUrl, computed from the request and the Store: senders registered with an
// OTP, their beneficiaries, transfers from the signed-in user's DMT balance, report and receipt.
// The stand-in has no rule for transfer charges: every transfer's Charge is 0.
package backend;

import backend.BackendServer.Reply;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class DmrEndpoints {

    static final String senderNotFound = "Sender not found";
    static final String beneficiaryNotFound = "Beneficiary not found";
    static final String otpInvalid = "OTP invalid";
    /** What a sender may receive in a calendar month, as banks limit it. */
    static final double monthlyLimit = 25000;

    static void register(BackendServer server) {
        Store store = server.store;
        String path = "AlleMoneyTransfer.asmx/";

        server.onSignedIn(path + "GetBankDetail", call ->
                Reply.ok(new JSONArray(store.banks)));

        // A registered sender with what is left of this month's limit.
        server.onSignedIn(path + "SelectSenderDetails", call -> {
            JSONObject s = sender(store, "MobileNumber", call.request.optString("MobileNumber"));
            if (s == null || !s.getBoolean("Registered")) {
                return Reply.fail(senderNotFound);
            }
            double used = utilised(store, s);
            return Reply.ok(Store.json("SenderId", s.getString("SenderId"), "FirstName", s.getString("FirstName"),
                    "MobileNumber", s.getString("MobileNumber"), "RemainingFund", money(monthlyLimit - used),
                    "UtilisedFund", money(used)));
        });

        // Registration sends an OTP to the sender's mobile; the sender counts once it comes back.
        server.onSignedIn(path + "SenderRegistration", call -> {
            String mobile = call.request.optString("MobileNumber");
            String name = call.request.optString("FirstName").trim();
            if (!mobile.matches("[0-9]{10}") || name.isEmpty()) {
                return Reply.fail("Please enter sender name and mobile number");
            }
            JSONObject s = sender(store, "MobileNumber", mobile);
            if (s != null && s.getBoolean("Registered")) {
                return Reply.fail("Sender already registered");
            }
            if (s == null) {
                s = store.addSender(name, mobile, false);
            }
            s.put("FirstName", name);
            store.sendOtp(mobile);
            return Reply.ok(Store.json("Status", "SUCCESS", "Message",
                    "OTP has been sent on your registered mobile number", "SenderId", s.getString("SenderId")));
        });
        server.onSignedIn(path + "SenderRegistrationResendOTP", call -> {
            JSONObject s = sender(store, "MobileNumber", call.request.optString("MobileNumber"));
            if (s == null) {
                return Reply.fail(senderNotFound);
            }
            store.sendOtp(s.getString("MobileNumber"));
            return Reply.ok("OTP has been sent on your registered mobile number");
        });
        server.onSignedIn(path + "SenderRegistrationSubmitOTP", call -> {
            JSONObject s = sender(store, "SenderId", call.request.optString("SenderID"));
            if (s == null || !s.getString("MobileNumber").equals(call.request.optString("MobileNumber"))) {
                return Reply.fail(senderNotFound);
            }
            if (!store.useOtp(s.getString("MobileNumber"), call.request.optString("OTP"))) {
                return Reply.fail(otpInvalid);
            }
            s.put("Registered", true);
            return Reply.ok("Sender registered successfully");
        });

        server.onSignedIn(path + "ViewBeneficiaryList", call -> {
            JSONObject s = sender(store, "MobileNumber", call.request.optString("SenderMobileNumber"));
            if (s == null || !s.getBoolean("Registered")) {
                return Reply.fail(senderNotFound);
            }
            JSONArray list = new JSONArray();
            for (JSONObject b : store.beneficiaries) {
                if (b.getString("SenderId").equals(s.getString("SenderId"))) {
                    list.put(b);
                }
            }
            return list.length() == 0 ? Reply.fail(beneficiaryNotFound) : Reply.ok(list);
        });
        server.onSignedIn(path + "AddBeneficiary", call -> {
            JSONObject s = sender(store, "SenderId", call.request.optString("SenderId"));
            if (s == null || !s.getBoolean("Registered")) {
                return Reply.fail(senderNotFound);
            }
            String refusal = accountRefusal(call.request);
            if (refusal != null) {
                return Reply.fail(refusal);
            }
            if (beneficiary(store, s, "AccountNumber", call.request.getString("AccountNumber")) != null) {
                return Reply.fail("Beneficiary already added");
            }
            JSONObject b = store.addBeneficiary(s, call.request.optString("Name").trim(), call.request.optString("Bank"),
                    call.request.getString("AccountNumber"), call.request.getString("IFSC").toUpperCase(Locale.US), false);
            return Reply.ok(Store.json("Status", "SUCCESS", "Message", "Beneficiary registered successfully",
                    "BeneficiaryId", b.getString("BeneficiaryId")));
        });
        // The bank names the account holder; an account the sender holds as beneficiary becomes verified.
        server.onSignedIn(path + "VerifyBeneficiaryAccount", call -> {
            JSONObject s = sender(store, "SenderId", call.request.optString("SenderId"));
            if (s == null || !s.getBoolean("Registered")) {
                return Reply.fail(senderNotFound);
            }
            String refusal = accountRefusal(call.request);
            if (refusal != null) {
                return Reply.fail(refusal);
            }
            String name = call.request.optString("BeneficiaryName");
            JSONObject b = beneficiary(store, s, "AccountNumber", call.request.getString("AccountNumber"));
            if (b != null) {
                b.put("IsVerified", true);
                name = b.getString("FirstName");
            }
            return Reply.ok(Store.json("Status", "SUCCESS", "Message", "Account verified successfully",
                    "BeneficiaryName", name, "AccountNumber", call.request.getString("AccountNumber")));
        });
        server.onSignedIn(path + "DeleteBeneficiary", call -> {
            JSONObject s = sender(store, "SenderId", call.request.optString("SenderId"));
            JSONObject b = s == null ? null : beneficiary(store, s, "BeneficiaryId", call.request.optString("BeneficiaryId"));
            if (b == null) {
                return Reply.fail(beneficiaryNotFound);
            }
            store.beneficiaries.remove(b);
            return Reply.ok("Beneficiary deleted successfully");
        });

        // A transfer debits the signed-in user's DMT balance.
        server.onSignedIn(path + "MoneyTransfer", call -> {
            JSONObject s = sender(store, "SenderId", call.request.optString("SenderId"));
            JSONObject b = s == null ? null : beneficiary(store, s, "BeneficiaryId", call.request.optString("BeneficiaryId"));
            if (b == null) {
                return Reply.fail(beneficiaryNotFound);
            }
            double amount;
            try {
                amount = Double.parseDouble(call.request.optString("Amount"));
            } catch (NumberFormatException e) {
                return Reply.fail("Invalid amount");
            }
            if (amount <= 0) {
                return Reply.fail("Invalid amount");
            }
            if (amount > call.user.dmrBalance) {
                return Reply.fail("Insufficient DMT balance");
            }
            if (amount > monthlyLimit - utilised(store, s)) {
                return Reply.fail("Sender's monthly limit exceeded");
            }
            JSONObject t = store.addMoneyTransfer(call.user, s, b, amount, call.request.optString("TransferType"));
            return Reply.ok(new JSONArray().put(Store.json("Status", t.getString("Status"),
                    "Message", "Transaction successful", "BeneficiaryName", t.getString("BeneficiaryName"),
                    "AccountNumber", t.getString("AccountNumber"), "Amount", money(amount),
                    "TransferType", t.getString("TransferType"), "ProviderRefNo", t.getString("ProviderRefNo"))));
        });

        // The user's transfers between the two dates (dd/MM/yyyy), oldest first.
        server.onSignedIn(path + "SenderDMRReport", call -> {
            SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date from = day.parse(call.request.optString("FromDate"));
            Date to = day.parse(call.request.optString("ToDate"));
            JSONArray list = new JSONArray();
            for (JSONObject t : store.moneyTransfers) {
                Date date = day.parse(t.getString("Date"));
                if (t.getInt("UserID") == call.user.id && !date.before(from) && !date.after(to)) {
                    list.put(t);
                }
            }
            return list.length() == 0 ? Reply.fail("No record found") : Reply.ok(list);
        });
        server.onSignedIn(path + "TransactionReceipt", call -> {
            for (JSONObject t : store.moneyTransfers) {
                if (t.getString("BillNumber").equals(call.request.optString("BillNumber"))
                        && t.getInt("UserID") == call.user.id) {
                    return Reply.ok(new JSONArray().put(Store.json("PaymentType", t.getString("TransferType"),
                            "Date", t.getString("Date"), "ShopeName", call.user.name, "MobileNumber", call.user.mobile,
                            "SenderName", t.getString("SenderName"), "SenderMobileNumber", t.getString("SenderMobileNumber"),
                            "BeneficiaryName", t.getString("BeneficiaryName"), "AccountNumber", t.getString("AccountNumber"),
                            "Bank", t.getString("Bank"), "NetAmount", t.getDouble("Amount") + t.getDouble("Charge"),
                            "ProviderOperatorTransactionID", t.getString("ProviderRefNo"), "Status", t.getString("Status"),
                            "AmountList", money(t.getDouble("Amount")))));
                }
            }
            return Reply.fail("Receipt not found");
        });
    }

    private static JSONObject sender(Store store, String key, String value) throws Exception {
        for (JSONObject s : store.senders) {
            if (s.getString(key).equals(value)) {
                return s;
            }
        }
        return null;
    }

    private static JSONObject beneficiary(Store store, JSONObject sender, String key, String value) throws Exception {
        for (JSONObject b : store.beneficiaries) {
            if (b.getString("SenderId").equals(sender.getString("SenderId")) && b.getString(key).equals(value)) {
                return b;
            }
        }
        return null;
    }

    /** What the bank says of an account number and IFSC that cannot be an account: null if they can. */
    private static String accountRefusal(JSONObject request) {
        if (!request.optString("AccountNumber").matches("[0-9]{9,18}")) {
            return "Invalid account number";
        }
        return request.optString("IFSC").matches("[A-Za-z]{4}0[A-Za-z0-9]{6}") ? null : "Invalid IFSC code";
    }

    /** The sender's transfers this calendar month. */
    private static double utilised(Store store, JSONObject sender) throws Exception {
        String month = Store.now().substring(2, 10);
        double used = 0;
        for (JSONObject t : store.moneyTransfers) {
            if (t.getString("SenderId").equals(sender.getString("SenderId")) && t.getString("Date").startsWith(month, 2)) {
                used += t.getDouble("Amount");
            }
        }
        return used;
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
