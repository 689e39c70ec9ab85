// The recharge answers of the backend stand-in (see BackendServer): mobile, DTH and postpaid
// recharge, mobile plans, R-offers, DTH plans and customer info, electricity bill view and pay,
// each computed from the request and the Store.
package backend;

import backend.BackendServer.Reply;

import org.json.JSONArray;
import org.json.JSONObject;

class RechargeEndpoints {

    static void register(BackendServer server) {
        Store store = server.store;

        // {MobileNo, Amount, OperatorID, ServiceID ("1" mobile, "2" DTH, "4" postpaid), Location,
        // SimCardDetails} -> a message; the amount leaves the balance and joins the last ten.
        server.onSignedIn("AndroidRecharge.ASMX/Recharge", call -> {
            String service = call.request.optString("ServiceID");
            service = "1".equals(service) ? "Mobile" : "2".equals(service) ? "DTH" : "4".equals(service) ? "Postpaid" : service;
            String number = call.request.optString("MobileNo");
            Reply refused = debit(store, call.user, call.request.optString("OperatorID"), call.request.optString("Amount"), service, number);
            if (refused != null) {
                return refused;
            }
            JSONObject r = store.recharges.get(store.recharges.size() - 1);
            for (JSONObject subscriber : store.dthSubscribers) {
                if ("DTH".equals(service) && subscriber.getString("MobileNo").equals(number)) {
                    subscriber.put("Balance", String.valueOf(Double.parseDouble(subscriber.getString("Balance")) + r.getDouble("Amount")));
                }
            }
            return Reply.ok(service + " recharge of Rs " + String.format("%.2f", r.getDouble("Amount")) + " to " + number
                    + " is successful, transaction id " + r.getString("TransactionID"));
        });

        // {Operator} -> the operator's plans by category, as PlanCategories reads them.
        server.onSignedIn("SimplePlans.asmx/Select", call -> {
            JSONObject categories = new JSONObject();
            for (JSONObject plan : store.plans) {
                if (plan.getString("Operator").equalsIgnoreCase(call.request.optString("Operator"))) {
                    listed(categories, plan.getString("Category")).put(plan);
                }
            }
            return categories.length() == 0 ? Reply.fail("No plans found") : Reply.ok(categories);
        });

        // {Operator, MobileNo} -> [{desc, rs}], the operator's offers.
        server.onSignedIn("ROffers.asmx/Select", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject offer : store.offers) {
                if (offer.getString("Operator").equalsIgnoreCase(call.request.optString("Operator"))) {
                    list.put(offer);
                }
            }
            return list.length() == 0 ? Reply.fail("No offers found") : Reply.ok(list);
        });

        // {Operator} -> {"Plan": [DthPlan], "Add-On Pack": [AddonPlan]}.
        server.onSignedIn("SimplePlans.asmx/SelectDTHPlans", call -> {
            JSONObject packs = new JSONObject();
            for (JSONObject pack : store.dthPacks) {
                if (pack.getString("Operator").equalsIgnoreCase(call.request.optString("Operator"))) {
                    listed(packs, pack.getString("Pack")).put(pack);
                }
            }
            return packs.length() == 0 ? Reply.fail("No plans found") : Reply.ok(packs);
        });

        // {Operator, MobileNo} -> [{records: [customer], status}]; status 0 and no records when
        // the operator has no such subscriber. A request with no operator is the wallet
        // transfer's user search, which the app sends here too.
        server.onSignedIn("SimplePlans.asmx/SelectDTHUser", call -> {
            if (!call.request.has("Operator")) {
                return BalanceEndpoints.userByMobile(store, call);
            }
            JSONArray records = new JSONArray();
            for (JSONObject subscriber : store.dthSubscribers) {
                if (subscriber.getString("Operator").equalsIgnoreCase(call.request.optString("Operator"))
                        && subscriber.getString("MobileNo").equals(call.request.optString("MobileNo"))) {
                    records.put(subscriber);
                }
            }
            return Reply.ok(new JSONArray().put(new JSONObject().put("records", records).put("status", records.length())));
        });

        // {ConsumerNo} -> the bill due, as BillDetails reads it.
        server.onSignedIn("ElectricityViewPay.asmx/ViewBill", call -> {
            JSONObject bill = bill(store, call.request.optString("ConsumerNo"));
            return bill == null ? Reply.fail("No bill due for this consumer number") : Reply.ok(bill);
        });

        // {OperatorId, Amount, ConsumerNo, ServiceID, RechargePin, Optional1..6, CustomerMobileNo,
        // Location, SimCardDetails} -> a message; the bill is settled and the amount debited.
        server.onSignedIn("ElectricityViewPay.asmx/PayBill", call -> {
            if (!call.pinHolds()) {
                return Reply.fail("Invalid recharge pin");
            }
            String consumer = call.request.optString("ConsumerNo");
            Reply refused = debit(store, call.user, call.request.optString("OperatorId"), call.request.optString("Amount"), "Electricity", consumer);
            if (refused != null) {
                return refused;
            }
            store.bills.remove(bill(store, consumer));
            JSONObject r = store.recharges.get(store.recharges.size() - 1);
            return Reply.ok("Bill of Rs " + String.format("%.2f", r.getDouble("Amount")) + " for consumer " + consumer
                    + " is paid, transaction id " + r.getString("TransactionID"));
        });
    }

    /** Records a successful recharge for the user, or the refusal when it can't be made. */
    private static Reply debit(Store store, Store.User user, String operatorId, String amountText, String service, String number) throws Exception {
        JSONObject operator = null;
        for (JSONObject o : store.operators) {
            if (String.valueOf(o.getInt("OperatorID")).equals(operatorId)) {
                operator = o;
            }
        }
        if (operator == null) {
            return Reply.fail("Invalid operator");
        }
        double amount;
        try {
            amount = Double.parseDouble(amountText);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            return Reply.fail("Invalid amount");
        }
        if (amount > user.balance) {
            return Reply.fail("Insufficient balance");
        }
        store.addRecharge(user, service, number, operator.getInt("OperatorID"), operator.getString("OperatorName"), amount, "SUCCESS");
        return null;
    }

    /** The array under the key, made on first use. */
    private static JSONArray listed(JSONObject object, String key) throws Exception {
        if (!object.has(key)) {
            object.put(key, new JSONArray());
        }
        return object.getJSONArray(key);
    }

    private static JSONObject bill(Store store, String consumer) throws Exception {
        for (JSONObject bill : store.bills) {
            if (bill.getString("ConsumerNo").equals(consumer)) {
                return bill;
            }
        }
        return null;
    }
}
