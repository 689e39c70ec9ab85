// The balance endpoints of the backend stand-in (see BackendServer): balance requests and their
// report with accept and reject, transfers, wallet transfers, reverses and reverse requests, the
// downline member list and user activation, computed from the request and the Store.
package backend;

import backend.BackendServer.Reply;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class BalanceEndpoints {

    static final String noData = "Unable to find data";

    static void register(BackendServer server) {
        Store store = server.store;

        // The signed-in user's downline, as the transfer, reverse and downline screens list it.
        server.onSignedIn("DownlineReport.asmx/DownlineMember", call -> {
            JSONArray list = new JSONArray();
            for (Store.User d : store.downline(call.user)) {
                list.put(member(d));
            }
            return list.length() == 0 ? Reply.fail("Data not available") : Reply.ok(list);
        });

        // A balance request to the parent (Type "T"), or a reverse request against a downline
        // member (Type "REVERSE").
        server.onSignedIn("BalanceRequest.asmx/BalRequest", call -> {
            JSONObject r = call.request;
            double amount = r.optDouble("Amount", 0);
            if (!(amount > 0)) {
                return Reply.fail("Please enter valid amount");
            }
            if ("REVERSE".equals(r.optString("Type"))) {
                Store.User member = store.user(r.optInt("SenderID", -1));
                if (member == null || member.parentId != call.user.id) {
                    return Reply.fail("Please select member from downline.");
                }
                store.addReverseRequest(call.user, member, amount, r.optString("BalanceType"), r.optString("Remark"));
                return Reply.ok(String.format("Reverse request of %.2f from %s sent", amount, member.name));
            }
            // Parent 0 is the company above the super distributors.
            int parentId = r.optInt("ParentID", -1);
            Store.User parent = store.user(parentId);
            if (parentId != call.user.parentId || (parent == null && parentId != 0)) {
                return Reply.fail("Invalid parent");
            }
            JSONObject request = store.addBalanceRequest(call.user, parent, amount, r.optString("BalanceType"), r.optString("PayMode"), r.optString("Remark"));
            return Reply.ok(String.format("Balance request of %.2f sent to %s", amount, request.getString("ParentName")));
        });

        // The requests the signed-in user made or received, of one status, between two dates.
        server.onSignedIn("BalanceRequest.asmx/RequestReport", call -> {
            String me = String.valueOf(call.user.id);
            return report(store.balanceRequests, call.request, r ->
                    me.equals(r.optString("UserID")) || me.equals(r.optString("RequestFromID")));
        });
        server.on("BalanceRequest.asmx/RequestAccept", call -> {
            JSONObject request = pending(store, call);
            if (request == null) {
                return Reply.fail("Invalid request");
            }
            if (!call.pinHolds() || call.request.optInt("ReceiverID", -1) != request.getInt("RequestFromID")) {
                return Reply.fail("Invalid recharge pin or receiver");
            }
            Store.User requester = store.user(request.getInt("RequestFromID"));
            double amount = request.getDouble("Amount");
            if (!store.move(call.user, requester, amount, request.optString("BalanceType"), "TRANSFER", request.optString("Remark"))) {
                return Reply.fail("Insufficient balance");
            }
            request.put("STATUS", "Accepted");
            return Reply.ok(String.format("Request accepted, %.2f transferred to %s", amount, requester.name));
        });
        server.on("BalanceRequest.asmx/RequestReject", call -> {
            JSONObject request = pending(store, call);
            if (request == null) {
                return Reply.fail("Invalid request");
            }
            request.put("STATUS", "Rejected");
            return Reply.ok("Request rejected");
        });

        // Transfer to a downline member (Type "TRANSFER") or to any user's wallet (Type "W").
        server.onSignedIn("BalanceTransfer.asmx/BalTransfer", call -> {
            JSONObject r = call.request;
            Store.User receiver = store.user(r.optInt("ReceiverID", -1));
            boolean wallet = "W".equals(r.optString("Type"));
            if (!call.pinHolds()) {
                return Reply.fail("Invalid recharge pin");
            }
            if (r.optInt("SenderID", -1) != call.user.id || receiver == null || receiver == call.user
                    || (!wallet && receiver.parentId != call.user.id)) {
                return Reply.fail("Please select member from downline");
            }
            double amount = r.optDouble("Amount", 0);
            if (!(amount > 0)) {
                return Reply.fail("Please enter valid amount");
            }
            if (!store.move(call.user, receiver, amount, r.optString("BalanceType"), r.optString("Type"), r.optString("Remark"))) {
                return Reply.fail("Insufficient balance");
            }
            return Reply.ok(String.format("%.2f transferred to %s", amount, receiver.name));
        });

        // Takes balance back from a downline member to the signed-in user.
        server.onSignedIn("BalanceReverse.asmx/BalReverse", call -> {
            JSONObject r = call.request;
            Store.User member = store.user(r.optInt("SenderID", -1));
            if (!call.pinHolds()) {
                return Reply.fail("Invalid recharge pin");
            }
            if (member == null || member.parentId != call.user.id) {
                return Reply.fail("Please select member from downline");
            }
            double amount = r.optDouble("Amount", 0);
            if (!(amount > 0)) {
                return Reply.fail("Please enter valid amount");
            }
            if (!store.move(member, call.user, amount, r.optString("BalanceType"), "REVERSE", r.optString("Remark"))) {
                return Reply.fail("Insufficient balance in member's account");
            }
            return Reply.ok(String.format("%.2f reversed from %s", amount, member.name));
        });
        server.onSignedIn("BalanceReverse.asmx/ReverseRequestReport", call -> {
            String me = String.valueOf(call.user.id);
            return report(store.reverseRequests, call.request, r ->
                    me.equals(r.optString("UserID")) || me.equals(r.optString("RequestTo")));
        });

        // Adding a user below the signed-in user.
        server.onSignedIn("UserActivation.asmx/SelectStates", call ->
                Reply.ok(new JSONArray(store.states)));
        server.onSignedIn("UserActivation.asmx/UserRegistration", call -> {
            JSONObject r = call.request;
            if (store.user(r.optString("MobileNo")) != null) {
                return Reply.fail("This mobile number already exist");
            }
            boolean distributor = "2".equals(r.optString("UserTypeID"));
            int id = store.users.size() + 1;
            String code = (distributor ? "D" : "R") + (1000 + id);
            Store.User u = new Store.User(id, code, r.optString("Name").trim(), distributor ? "Distributor" : "Retailer",
                    r.optInt("ParentID", -1), r.optString("MobileNo"), store.newPassword(), 0);
            u.mustChangePassword = true;
            u.address = r.optString("Address");
            u.pin = r.optString("RechargePin");
            u.registration = r;
            store.users.add(u);
            return Reply.ok("User added successfully, user id " + code);
        });
    }

    /** A user as the member lists carry it (MemberItem, Downline). */
    static JSONObject member(Store.User u) throws Exception {
        return new JSONObject().put("UserID", u.id).put("UserCode", u.code).put("Name", u.name)
                .put("MobileNo", u.mobile).put("Role", u.role).put("CurrentBalance", u.balance)
                .put("DMRBalance", u.dmrBalance).put("CreditBalance", u.outstanding);
    }

    /** The pending balance request the request names, when it was made to the signed-in user. */
    static JSONObject pending(Store store, BackendServer.Call call) {
        if (call.user == null) {
            return null;
        }
        for (JSONObject r : store.balanceRequests) {
            if (r.optInt("RequestID") == call.request.optInt("RequestID", -1)
                    && String.valueOf(call.user.id).equals(r.optString("UserID"))
                    && "Pending".equals(r.optString("STATUS"))) {
                return r;
            }
        }
        return null;
    }

    interface Mine {
        boolean test(JSONObject r);
    }

    /** The records of the request's status (any case) dated from Date to ToDate (dd/MM/yyyy). */
    static Reply report(List<JSONObject> records, JSONObject request, Mine mine) throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Date from = day.parse(request.optString("Date"));
        Date to = day.parse(request.optString("ToDate"));
        JSONArray list = new JSONArray();
        for (JSONObject r : records) {
            Date on = day.parse(r.getString("DOC"));
            if (mine.test(r) && r.optString("STATUS").equalsIgnoreCase(request.optString("Status"))
                    && !on.before(from) && !on.after(to)) {
                list.put(r);
            }
        }
        return list.length() == 0 ? Reply.fail(noData) : Reply.ok(list);
    }

    /**
     * Wallet transfer: the receiver looked up by mobile number. The app sends this search to the
     * DTH customer info path (SimplePlans.asmx/SelectDTHUser), which RechargeEndpoints answers.
     */
    static Reply userByMobile(Store store, BackendServer.Call call) throws Exception {
        Store.User u = store.user(call.request.optString("MobileNo"));
        return u == null ? Reply.fail("No user found with this mobile number") : Reply.ok(new JSONArray().put(member(u)));
    }
}
