// The answers of the backend stand-in (see BackendServer), one endpoint each, computed from the
// request and the Store.
package backend;

import backend.BackendServer.Reply;

import org.json.JSONArray;
import org.json.JSONObject;

class Endpoints {

    static final String invalidUser = "Invalid User";
    static final String invalidToken = "Session expired, please login again";

    static void register(BackendServer server) {
        Store store = server.store;

        // Sign in: password, then an OTP for users who sign in with one, and a first-login change.
        server.on("LoginUser.asmx/SelectUser", call -> login(store, call.request, false));
        server.on("LoginUser.asmx/SelectUserWithOTP", call -> login(store, call.request, true));
        server.on("ForgotPassword.asmx/ResetPassword", call -> {
            Store.User u = store.user(call.request.optString("MobileNo"));
            if (u == null) {
                return Reply.fail("Mobile number is not registered");
            }
            store.sendOtp(u.mobile);
            return Reply.ok("OTP sent to your registered mobile number");
        });
        server.on("ForgotPassword.asmx/ResetPasswordPassOTP", call -> {
            Store.User u = store.user(call.request.optString("MobileNo"));
            if (u == null || !store.useOtp(u.mobile, call.request.optString("OTP"))) {
                return Reply.fail("Invalid OTP");
            }
            u.password = store.newPassword();
            u.mustChangePassword = true;
            return Reply.ok("New password sent to your registered mobile number");
        });
        server.on("ChangePassword.asmx/ChangeInitialPassword", call -> {
            Store.User u = store.user(call.request.optString("MobileNo"));
            if (u == null || !u.password.equals(call.request.optString("OldPassword"))) {
                return Reply.fail("Old password is wrong");
            }
            u.password = call.request.optString("Password");
            u.mustChangePassword = false;
            return Reply.ok("Password changed successfully");
        });
        server.onSignedIn("ChangePassword.asmx/UpdatePassword", call -> {
            if (!call.user.password.equals(call.request.optString("OldPassword"))) {
                return Reply.fail("Old password is wrong");
            }
            call.user.password = call.request.optString("Password");
            return Reply.ok("Password changed successfully");
        });

        server.onSignedIn("LoginUser.asmx/SelectBalance", call -> {
            JSONObject balance = new JSONObject()
                    .put("CurrentBalance", call.user.balance)
                    .put("DMRBalance", call.user.dmrBalance)
                    .put("CreditBalance", call.user.outstanding);
            return Reply.ok(new JSONArray().put(balance));
        });

        server.onSignedIn("androidrecharge.asmx/AllOperator", call ->
                Reply.ok(new JSONArray(store.operators)));

        // The signed-in user's last ten recharges, newest first.
        server.onSignedIn("LastTenRechargeDetails.asmx/LastTenRechargeReport", call -> {
            JSONArray list = new JSONArray();
            for (int i = store.recharges.size() - 1; i >= 0 && list.length() < 10; i--) {
                if (store.recharges.get(i).getInt("UserID") == call.user.id) {
                    list.put(store.recharges.get(i));
                }
            }
            return list.length() == 0 ? Reply.fail("No record found") : Reply.ok(list);
        });
        server.onSignedIn("selectNotification.asmx/selectNotification", call -> {
            return Reply.ok(new JSONArray(store.notifications));
        });
        server.onSignedIn("Complaint.asmx/ComplaintInsert", call -> {
            JSONObject complaint = new JSONObject(call.request.toString());
            if (!complaint.has("RechargeID")) {
                // Add Complaint names the recharge by its transaction number, or else by the customer number.
                JSONObject r = store.recharge(call.user, "TransactionID", complaint.optString("TransactionNumber"));
                r = r != null ? r : store.recharge(call.user, "ConsumerNumber", complaint.optString("CustomerNumber"));
                complaint.put("RechargeID", r == null ? 0 : r.get("RechargeID")).put("Amount", r == null ? 0 : r.get("Amount"));
            }
            complaint.put("ComplaintID", store.complaints.size() + 1)
                    .put("UserID", call.user.id)
                    .put("Status", "Pending")
                    .put("DOC", Store.now());
            store.complaints.add(complaint);
            return Reply.ok("Complaint registered, complaint id " + complaint.getInt("ComplaintID"));
        });
    }

    private static Reply login(Store store, JSONObject request, boolean withOtp) throws Exception {
        Store.User u = store.user(request.optString("UserName"));
        if (u == null || !u.password.equals(request.optString("Password"))) {
            return Reply.fail(invalidUser);
        }
        if (u.mustChangePassword) {
            return Reply.fail("Please change password to continue");
        }
        if (u.otpLogin && !withOtp) {
            store.sendOtp(u.mobile);
            return Reply.fail("OTP sent to your registered mobile number");
        }
        if (u.otpLogin && !store.useOtp(u.mobile, request.optString("OTP"))) {
            return Reply.fail("Invalid OTP");
        }
        JSONObject profile = new JSONObject()
                .put("UserID", u.id)
                .put("UserCode", u.code)
                .put("UserName", u.name)
                .put("MobileNo", u.mobile)
                .put("ParentID", String.valueOf(u.parentId))
                .put("ParentName", store.user(u.parentId) == null ? Store.company : store.user(u.parentId).name)
                .put("Role", u.role)
                .put("UserType", request.optString("PartnerType"))
                .put("Address", u.address)
                .put("ShopeName", u.name)
                .put("Status", u.status)
                .put("RechargePin", u.pin)
                .put("Token", store.issueToken(u));
        return Reply.ok(new JSONArray().put(profile));
    }
}
