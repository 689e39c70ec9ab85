// The backend stand-in's answers for cash collection and the reports (see BackendServer): each
// lists what the Store holds for the signed-in user, filtered by the dates and type the screen
// sends. An empty result is refused with "Data not available", the text the report screens turn
// into their no-data state. The stand-in has no tax rule: the account statement's GST and TDS are 0.
package backend;

import backend.BackendServer.Reply;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

class ReportEndpoints {

    static final String noData = "Data not available";
    private static final DateTimeFormatter day = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    interface Answer {
        Reply answer(Store.User user, JSONObject request) throws Exception;
    }

    /** Registers an answer for signed-in users only. */
    private static void on(BackendServer server, String path, Answer answer) {
        server.onSignedIn(path, call -> answer.answer(call.user, call.request));
    }

    static void register(BackendServer server) {
        Store store = server.store;

        // The signed-in user's downline (DownlineReport.asmx/DownlineMember) is BalanceEndpoints'.

        // Cash paid by a downline member: lowers what the member owes.
        on(server, "CashCollection.asmx/Insert", (user, request) -> {
            Store.User member = store.user(request.optInt("ReceiverID", -1));
            double amount = request.optDouble("Amount", 0);
            if (member == null || member.parentId != user.id) {
                return Reply.fail("Please select member from downline");
            }
            if (!(amount > 0)) {
                return Reply.fail("Invalid amount");
            }
            if (amount > member.outstanding) {
                return Reply.fail("Amount is more than the outstanding amount of " + member.name);
            }
            member.outstanding -= amount;
            store.addCashCollection(user, member, amount, request.optString("Remark"));
            return Reply.ok(new JSONObject().put("Message", "Cash collection of " + request.optString("Amount")
                    + " from " + member.name + " saved").put("Status", "SUCCESS"));
        });
        // Own: cash the user paid; Downline: cash the user collected from one member, or from all (0).
        on(server, "CashCollection.asmx/selectCashCollectionReport", (user, request) -> {
            boolean own = "Own".equalsIgnoreCase(request.optString("ShowReportFor"));
            int member = request.optInt("ReceiverID", -1);
            JSONArray list = new JSONArray();
            for (JSONObject c : store.cashCollections) {
                boolean mine = own ? c.getInt("ReceiverID") == user.id
                        : c.getInt("SenderID") == user.id && (member == 0 || c.getInt("ReceiverID") == member);
                if (mine && inRange(c, request, "FromDate")) {
                    Store.User other = store.user(c.getInt(own ? "SenderID" : "ReceiverID"));
                    list.put(new JSONObject().put("DOC", c.get("DOC")).put("UserName", other.name)
                            .put("Amount", c.get("Amount")).put("Description", c.get("Remark"))
                            .put("CreditDebit", own ? "Debit" : "Credit")
                            .put("OpeningBalance", c.get("OpeningBalance")).put("ClosingBalance", c.get("ClosingBalance")));
                }
            }
            return list(list);
        });

        // Day report: the user's recharges, newest first.
        on(server, "DateWiseReport.asmx/RechargeReport", (user, request) -> {
            JSONArray list = new JSONArray();
            for (JSONObject r : recharges(store, user, false)) {
                if (inRange(r, request, "Date")) {
                    list.put(r);
                }
            }
            return list(list);
        });
        // Quick search: recharges to a number by the user or the user's downline.
        on(server, "QuickSearch.asmx/SelectRechargeReport", (user, request) -> {
            JSONArray list = new JSONArray();
            for (JSONObject r : recharges(store, user, true)) {
                if (r.getString("ConsumerNumber").contains(request.optString("ConsumerNo"))) {
                    list.put(r);
                }
            }
            return list(list);
        });

        // Balance report and purchase report: transfers the user sent or received.
        on(server, "BalanceTransferReport.asmx/BalanceTransfer", (user, request) -> transfers(store, user, request, "Sender"));
        on(server, "BalanceTransferReport.asmx/BalanceReceive", (user, request) -> transfers(store, user, request, "Receiver"));

        // Account statement: the member's recharge and transfer entries, per wallet.
        on(server, "BalanceStatementReport.asmx/SelectAccountStatement", (user, request) -> {
            Store.User member = store.user(request.optInt("User", -1));
            if (member == null || !inDownline(store, user, member)) {
                return Reply.fail("Please select member from downline");
            }
            String wallet = request.optString("BalanceType");
            JSONArray list = new JSONArray();
            for (JSONObject t : store.transfers) {
                String side = t.getInt("ReceiverID") == member.id ? "Receiver" : t.getInt("SenderID") == member.id ? "Sender" : null;
                if (side != null && wallet(wallet, t.getString("BalanceType")) && inRange(t, request, "FromDate")) {
                    list.put(statementEntry(t, member, t.get("Amount"), 0, side.equals("Receiver") ? "CREDIT" : "DEBIT",
                            "Balance Transfer", side.equals("Receiver") ? store.user(t.getInt("SenderID")).code : store.user(t.getInt("ReceiverID")).code,
                            t.get(side + "OpeningBalance"), t.get(side + "ClosingBalance"),
                            side.equals("Receiver") ? "Received from " + t.get("SenderName") : "Sent to " + t.get("ReceiverName")));
                }
            }
            for (JSONObject r : recharges(store, member, false)) {
                if (!"FAILURE".equals(r.getString("STATUS")) && wallet(wallet, "Recharge") && inRange(r, request, "FromDate")) {
                    list.put(statementEntry(r, member, r.get("Amount"), r.getDouble("DiscountAmount"), "DEBIT", "Recharge",
                            r.getString("ConsumerNumber"), r.get("OpeningBalance"), r.get("ClosingBalance"),
                            r.get("ServiceName") + " recharge, " + r.get("OperatorName")));
                }
            }
            return list(list);
        });

        // Sales summary: one row per member (the user and the downline) with activity in the dates.
        on(server, "SalesSummaryReport.asmx/salesSummaryReport", (user, request) -> {
            JSONArray list = new JSONArray();
            for (Store.User u : store.users) {
                if (inDownline(store, user, u)) {
                    JSONObject row = salesRow(store, u, request, request.optString("BalanceType"));
                    if (row != null) {
                        list.put(row);
                    }
                }
            }
            return list(list);
        });
        // The same row for one downline member (a tap on the downline list).
        on(server, "GetSalesSummery.asmx/SalesSummaryReport", (user, request) -> {
            Store.User member = store.user(request.optInt("UserID", -1));
            if (member == null || !inDownline(store, user, member)) {
                return Reply.fail("Please select member from downline");
            }
            JSONObject row = salesRow(store, member, request, "Recharge");
            return row == null ? Reply.fail(noData) : Reply.ok(new JSONArray().put(row));
        });

        // Complaints the user raised, by status ("Accept" and "Reject" arrive as Solved and Rejected).
        on(server, "Complaint.asmx/ComplaintReport", (user, request) -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : store.complaints) {
                if (c.getInt("UserID") == user.id && c.getString("Status").equalsIgnoreCase(request.optString("Status"))
                        && inRange(c, request, "Date")) {
                    list.put(new JSONObject().put("DOC", c.get("DOC")).put("CustomerNumber", c.opt("CustomerNumber"))
                            .put("RechargeID", c.opt("RechargeID")).put("Amount", c.opt("Amount")).put("STATUS", c.get("Status")));
                }
            }
            return list(list);
        });

        // Commission rates the member earns per operator.
        on(server, "CommisionStructure.asmx/SelectCommissionReport", (user, request) -> {
            Store.User member = store.user(request.optInt("UserID", -1));
            if (member == null || !inDownline(store, user, member)) {
                return Reply.fail("Please select member from downline");
            }
            String service = request.optString("ServiceID", "0");
            JSONArray list = new JSONArray();
            for (JSONObject c : store.commissions) {
                for (JSONObject o : store.operators) {
                    if (o.getInt("OperatorID") == c.getInt("OperatorID") && (service.equals("0") || service.equals(o.getString("ServiceName")))) {
                        list.put(new JSONObject().put("ServiceName", o.get("ServiceName")).put("OperatorName", o.get("OperatorName"))
                                .put("RetailerCommission", c.get("RetailerCommission")).put("DistCommission", c.get("DistCommission")));
                    }
                }
            }
            return list(list);
        });
    }

    private static Reply list(JSONArray list) {
        return list.length() == 0 ? Reply.fail(noData) : Reply.ok(list);
    }

    /** Whether the record's DOC falls on a day from the request's start key to its "ToDate". */
    private static boolean inRange(JSONObject record, JSONObject request, String fromKey) {
        try {
            LocalDate doc = LocalDate.parse(record.getString("DOC").substring(0, 10), day);
            return !doc.isBefore(LocalDate.parse(request.getString(fromKey).trim(), day))
                    && !doc.isAfter(LocalDate.parse(request.getString("ToDate").trim(), day));
        } catch (Exception e) {
            return false;
        }
    }

    /** The member is the user or below the user. */
    private static boolean inDownline(Store store, Store.User user, Store.User member) {
        for (Store.User u = member; u != null; u = store.user(u.parentId)) {
            if (u.id == user.id) {
                return true;
            }
        }
        return false;
    }

    private static boolean wallet(String asked, String type) {
        return asked.equalsIgnoreCase("All") || asked.equalsIgnoreCase(type);
    }

    /** The user's recharges (and the downline's, if asked), newest first. */
    private static List<JSONObject> recharges(Store store, Store.User user, boolean downline) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (int i = store.recharges.size() - 1; i >= 0; i--) {
            JSONObject r = store.recharges.get(i);
            Store.User by = store.user(r.getInt("UserID"));
            if (by.id == user.id || downline && inDownline(store, user, by)) {
                list.add(r);
            }
        }
        return list;
    }

    private static Reply transfers(Store store, Store.User user, JSONObject request, String side) throws Exception {
        JSONArray list = new JSONArray();
        for (int i = store.transfers.size() - 1; i >= 0; i--) {
            JSONObject t = store.transfers.get(i);
            if (t.getInt(side + "ID") == user.id && inRange(t, request, "Date")) {
                JSONObject entry = new JSONObject(t.toString())
                        .put("OpeningBalance", String.valueOf(t.get(side + "OpeningBalance")))
                        .put("ClosingBalance", String.valueOf(t.get(side + "ClosingBalance")));
                list.put(entry);
            }
        }
        return list(list);
    }

    private static JSONObject statementEntry(JSONObject record, Store.User member, Object amount, double commission,
                                             String creditDebit, String type, String consumer, Object opening,
                                             Object closing, String description) throws Exception {
        return new JSONObject().put("DOC", record.get("DOC")).put("DOCType", type).put("ConsumerNumber", consumer)
                .put("TransactionAmount", amount).put("DiscountAmount", commission)
                .put("AmountCreditDebit", creditDebit).put("CommissionCreditDebit", "CREDIT")
                .put("OpeningBalance", opening).put("ClosingBalance", closing)
                .put("TransactionDescription", description).put("GST", 0).put("TDS", 0).put("ModifiedID", member.code);
    }

    /**
     * One member's sales summary for one wallet in the request's dates, or null without activity.
     * The closing balance is the balance now less what moved after the dates. Reverses are kept
     * apart from transfers; a failed recharge was never debited, and its amount counts as refunded.
     */
    private static JSONObject salesRow(Store store, Store.User u, JSONObject request, String wallet) throws Exception {
        // 0 received, 1 transferred, 2 sales, 3 commission, 4 reversed from u, 5 reversed by u, 6 refunded
        double[] in = new double[7];
        double[] after = new double[7];
        boolean any = false;
        for (JSONObject t : store.transfers) {
            if (wallet.equalsIgnoreCase(t.getString("BalanceType")) && (t.getInt("ReceiverID") == u.id || t.getInt("SenderID") == u.id)) {
                double[] sums = inRange(t, request, "FromDate") ? in : after(t, request) ? after : null;
                if (sums != null) {
                    boolean reverse = "REVERSE".equals(t.optString("Type"));
                    sums[t.getInt("ReceiverID") == u.id ? (reverse ? 5 : 0) : (reverse ? 4 : 1)] += t.getDouble("Amount");
                    any |= sums == in;
                }
            }
        }
        for (JSONObject r : recharges(store, u, false)) {
            if (wallet.equalsIgnoreCase("Recharge")) {
                double[] sums = inRange(r, request, "FromDate") ? in : after(r, request) ? after : null;
                if (sums != null && "FAILURE".equals(r.getString("STATUS"))) {
                    sums[6] += r.getDouble("Amount");
                } else if (sums != null) {
                    sums[2] += r.getDouble("Amount");
                    sums[3] += r.getDouble("DiscountAmount");
                }
                any |= sums == in;
            }
        }
        if (!any) {
            return null;
        }
        double closing = (wallet.equalsIgnoreCase("DMT") ? u.dmrBalance : u.balance) - net(after);
        double opening = closing - net(in);
        Store.User upline = store.user(u.parentId);
        return new JSONObject().put("UserID", u.id).put("Name", u.name).put("MobileNo", u.mobile).put("Role", u.role)
                .put("UplineName", upline == null ? "" : upline.name).put("UplineNo", upline == null ? "" : upline.mobile)
                .put("OpeningBal", opening).put("ClosingBal", closing).put("ReceiveAmount", in[0]).put("TransferAmount", in[1])
                .put("SalesAmount", in[2]).put("CommissionAmount", in[3]).put("ReverseAmount", in[4] + in[5])
                .put("RefundAmount", in[6]).put("Differnce", opening + net(in) - closing);
    }

    /** What the sums add to the balance. */
    private static double net(double[] sums) {
        return sums[0] - sums[1] - sums[2] + sums[3] - sums[4] + sums[5];
    }

    private static boolean after(JSONObject record, JSONObject request) {
        try {
            return LocalDate.parse(record.getString("DOC").substring(0, 10), day)
                    .isAfter(LocalDate.parse(request.getString("ToDate").trim(), day));
        } catch (Exception e) {
            return false;
        }
    }
}
