// Stand-in for the backend's database (part of the backend stand-in, see BackendServer): users of
// each role with their balances, recharges, notifications, complaints and the OTPs the backend
// "sends" by SMS, all in memory and seeded afresh by reset().
package backend;

import org.json.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Store {

    /** The name of parent 0, the company above the super distributors. */
    public static final String company = "Company";

    public static class User {
        public final int id;
        public final String code;
        public final String name;
        public final String role;
        public final int parentId;
        public String mobile;
        public String password;
        public String pin = "2580";
        public String address = "";
        public String status = "Active";
        public double balance;
        public double dmrBalance;
        public double outstanding;
        public boolean otpLogin;
        public boolean mustChangePassword;
        /** For a user added in the app: the form it was added with (state, services, ...). */
        public JSONObject registration;
        String token;

        User(int id, String code, String name, String role, int parentId, String mobile, String password, double balance) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.role = role;
            this.parentId = parentId;
            this.mobile = mobile;
            this.password = password;
            this.balance = balance;
        }
    }

    private final SecureRandom random = new SecureRandom();
    public final List<User> users = new ArrayList<>();
    /** The last OTP sent to each mobile number. */
    public final Map<String, String> otps = new HashMap<>();
    public final List<JSONObject> recharges = new ArrayList<>();
    public final List<JSONObject> notifications = new ArrayList<>();
    public final List<JSONObject> complaints = new ArrayList<>();
    /** The operators recharges go to: id, name and service, as the app's pickers know them. */
    public final List<JSONObject> operators = new ArrayList<>();
    /** Files the app uploaded (profile pictures), by the lower-case path the website serves them at. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Balance requests to the upline, and reverse requests against a downline member. */
    public final List<JSONObject> balanceRequests = new ArrayList<>();
    public final List<JSONObject> reverseRequests = new ArrayList<>();
    /**
     * Balance moved between two users (transfers, accepted requests, reverses), each with both
     * members' balances before and after it.
     */
    public final List<JSONObject> transfers = new ArrayList<>();
    /** The states a new user's address can be in. */
    public final List<JSONObject> states = new ArrayList<>();
    /** Mobile plans (by operator and category), R-offers, DTH packs and subscribers, electricity bills due. */
    public final List<JSONObject> plans = new ArrayList<>();
    public final List<JSONObject> offers = new ArrayList<>();
    public final List<JSONObject> dthPacks = new ArrayList<>();
    public final List<JSONObject> dthSubscribers = new ArrayList<>();
    public final List<JSONObject> bills = new ArrayList<>();
    /** Cash a member paid against the outstanding amount, with that amount before and after. */
    public final List<JSONObject> cashCollections = new ArrayList<>();
    /** Commission rates per operator, in percent, for retailers and distributors. */
    public final List<JSONObject> commissions = new ArrayList<>();
    private int nextRechargeId;
    /** Money transfer (DmrEndpoints): senders, their bank beneficiaries, the transfers sent. */
    public final List<JSONObject> senders = new ArrayList<>();
    public final List<JSONObject> beneficiaries = new ArrayList<>();
    public final List<JSONObject> moneyTransfers = new ArrayList<>();
    /** The banks beneficiaries' accounts are in, each with the IFSC of its head branch. */
    public final List<JSONObject> banks = new ArrayList<>();
    int nextDmrId;

    public Store() {
        reset();
    }

    /** Seeds one user of each role (and a second retailer who signs in with an OTP). */
    public synchronized void reset() {
        users.clear();
        otps.clear();
        recharges.clear();
        notifications.clear();
        complaints.clear();
        operators.clear();
        files.clear();
        balanceRequests.clear();
        reverseRequests.clear();
        transfers.clear();
        states.clear();
        cashCollections.clear();
        commissions.clear();
        nextRechargeId = 5001;
        senders.clear();
        beneficiaries.clear();
        moneyTransfers.clear();
        banks.clear();
        nextDmrId = 7001;
        String[][] seeded = {
                {"2", "AIRTEL", "Mobile"}, {"6", "IDEA", "Mobile"}, {"21", "VODAFONE", "Mobile"},
                {"7", "BSNL TOPUP", "Mobile"}, {"37", "BSNL STV", "Mobile"}, {"1", "TATA DOCOMO", "Mobile"},
                {"39", "DOCOMO SPECIAL", "Mobile"}, {"3", "TELENOR TOPUP", "Mobile"},
                {"20", "TELENOR STV", "Mobile"}, {"15", "JIO", "Mobile"}, {"26", "MTNL MUMBAI", "Mobile"},
                {"34", "Airtel", "Postpaid"}, {"32", "Idea", "Postpaid"}, {"27", "Vodafone", "Postpaid"},
                {"19", "BSNL", "Postpaid"}, {"31", "DOCOMO", "Postpaid"}, {"33", "Aircel", "Postpaid"},
                {"4", "AirtelDTH", "DTH"}, {"5", "TATA Sky", "DTH"}, {"28", "Dish TV", "DTH"},
                {"8", "Videocon D2H", "DTH"}, {"30", "SunDirect", "DTH"}, {"29", "Big TV", "DTH"},
                {"40", "MSEB", "Electricity"}};
        for (String[] o : seeded) {
            try {
                operators.add(new JSONObject().put("OperatorID", Integer.parseInt(o[0]))
                        .put("OperatorName", o[1]).put("ServiceName", o[2]));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        users.add(new User(1, "SD1001", "Sunil Traders", "Super Distributor", 0, "9800000001", "super@123", 50000));
        users.add(new User(2, "D1001", "Deepak Agency", "Distributor", 1, "9800000002", "dist@123", 20000));
        users.add(new User(3, "R1001", "Ravi Mobile Shop", "Retailer", 2, "9800000003", "ret@123", 5000));
        User otpRetailer = new User(4, "R1002", "Asha Telecom", "Retailer", 2, "9800000004", "asha@123", 1500);
        otpRetailer.otpLogin = true;
        users.add(otpRetailer);
        String[] addresses = {"12 MG Road, Pune", "4 Station Road, Nashik", "7 Market Lane, Nashik", "2 Temple Street, Nashik"};
        for (int i = 0; i < addresses.length; i++) {
            users.get(i).address = addresses[i];
        }
        user("R1001").dmrBalance = 2000;
        user("D1001").dmrBalance = 7500;
        // History behind the seeded balances: D1001 sent R1001 1000, and collected 500 of the
        // 2000 R1001 owed in cash.
        addTransfer(user("D1001"), user("R1001"), 1000, "Recharge");
        user("R1001").outstanding = 1500;
        addCashCollection(user("D1001"), user("R1001"), 500, "Cash received at shop");
        for (Object[] c : new Object[][]{{2, "3.00", "0.50"}, {15, "2.50", "0.40"}, {5, "3.50", "0.75"}, {40, "1.00", "0.20"}}) {
            try {
                commissions.add(new JSONObject().put("OperatorID", c[0]).put("RetailerCommission", c[1]).put("DistCommission", c[2]));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        addRecharge(user("R1001"), "Mobile", "9876543210", 2, "AIRTEL", 149, "SUCCESS");
        addRecharge(user("R1001"), "DTH", "3012345678", 5, "TATA Sky", 300, "FAILURE");
        addNotification("Recharge services are running normally.");
        addBalanceRequest(user("R1001"), user("D1001"), 500, "Recharge", "Cash", "Cash paid at the counter");
        addReverseRequest(user("D1001"), user("R1002"), 200, "Recharge", "Sent by mistake");
        String[] stateNames = {"Goa", "Gujarat", "Karnataka", "Maharashtra"};
        for (int i = 0; i < stateNames.length; i++) {
            try {
                states.add(new JSONObject().put("StateID", i + 1).put("name", stateNames[i]));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        seed(plans, """
                [{"Operator":"Airtel","Category":"TOPUP","rs":"100","validity":"Unlimited","desc":"Talktime Rs 81.75"},
                 {"Operator":"Airtel","Category":"3G/4G","rs":"249","validity":"28 days","desc":"1.5 GB/day, unlimited calls"},
                 {"Operator":"Airtel","Category":"2G","rs":"98","validity":"28 days","desc":"1 GB data"},
                 {"Operator":"Idea","Category":"TOPUP","rs":"50","validity":"Unlimited","desc":"Talktime Rs 39.37"},
                 {"Operator":"JIO","Category":"3G/4G","rs":"199","validity":"28 days","desc":"1.5 GB/day, unlimited calls"}]""");
        seed(offers, """
                [{"Operator":"Airtel","rs":"179","desc":"Special offer: 2 GB/day for 28 days"},
                 {"Operator":"Airtel","rs":"65","desc":"4 GB data, valid with the current pack"},
                 {"Operator":"Idea","rs":"95","desc":"Rs 95 talktime on a Rs 95 recharge"}]""");
        seed(dthPacks, """
                [{"Operator":"TATA Sky","Pack":"Plan","plan_name":"Hindi Basic","desc":"180 channels",
                  "rs":{"1 MONTHS":"230","3 MONTHS":"690","6 MONTHS":"1380","1 YEAR":"2760"}},
                 {"Operator":"TATA Sky","Pack":"Add-On Pack","rs":{"1 MONTHS":"50"}},
                 {"Operator":"Dish TV","Pack":"Plan","plan_name":"Family","desc":"210 channels","rs":{"1 MONTHS":"250"}}]""");
        seed(dthSubscribers, """
                [{"Operator":"TATA Sky","MobileNo":"3012345678","customerName":"Meera Joshi","Balance":"120.0",
                  "NextRechargeDate":"15/10/2026","planname":"Hindi Basic","MonthlyRecharge":"230","status":"Active"}]""");
        seed(bills, """
                [{"ConsumerNo":"170012345678","ConsumerName":"Ravi Kulkarni","BillingUnit":"4637",
                  "ProcessingCycle":"07","ToDate":"20/10/2026","Amount":1250.0}]""");
        String[][] seededBanks = {{"State Bank of India", "SBIN0000001"}, {"HDFC Bank", "HDFC0000001"},
                {"ICICI Bank", "ICIC0000001"}, {"Punjab National Bank", "PUNB0000100"}, {"Axis Bank", "UTIB0000001"}};
        for (String[] bank : seededBanks) {
            banks.add(json("BankName", bank[0], "IFSC", bank[1]));
        }
        JSONObject sender = addSender("Meena Kumari", "9811111111", true);
        addBeneficiary(sender, "Ramesh Kumar", "State Bank of India", "30012345678", "SBIN0001234", false);
        addBeneficiary(sender, "Sita Devi", "HDFC Bank", "50100234567890", "HDFC0000123", true);
    }

    /** A pending balance request from a user to its parent (null: the company), as the request report lists it. */
    public JSONObject addBalanceRequest(User from, User parent, double amount, String balanceType, String payMode, String remark) {
        try {
            JSONObject r = new JSONObject().put("RequestID", balanceRequests.size() + 1).put("DOC", now())
                    .put("RequestFrom", from.name).put("RequestFromID", String.valueOf(from.id))
                    .put("ParentName", parent == null ? company : parent.name).put("UserID", String.valueOf(parent == null ? 0 : parent.id))
                    .put("Amount", amount).put("BalanceType", balanceType).put("PayMode", payMode)
                    .put("Remark", remark).put("STATUS", "Pending");
            balanceRequests.add(r);
            return r;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A pending request of an upline to take back balance from a downline member. */
    public JSONObject addReverseRequest(User upline, User member, double amount, String balanceType, String remark) {
        try {
            JSONObject r = new JSONObject().put("RequestID", reverseRequests.size() + 1).put("DOC", now())
                    .put("RequestFrom", member.name).put("RequestTo", String.valueOf(member.id))
                    .put("ParentName", upline.name).put("UserID", upline.id)
                    .put("CurrentBalance", member.balance).put("DMRBalance", member.dmrBalance)
                    .put("Amount", amount).put("BalanceType", balanceType).put("PayMode", "Reverse")
                    .put("Remark", remark).put("STATUS", "Pending");
            reverseRequests.add(r);
            return r;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The users whose parent is u. */
    public List<User> downline(User u) {
        List<User> list = new ArrayList<>();
        for (User d : users) {
            if (d.parentId == u.id) {
                list.add(d);
            }
        }
        return list;
    }

    /**
     * Moves amount of the balance type ("DMT" is the DMT balance, anything else the recharge
     * balance) from one user to another and records it; false when the sender has less.
     */
    public boolean move(User from, User to, double amount, String balanceType, String type, String remark) {
        boolean dmt = "DMT".equalsIgnoreCase(balanceType);
        double opening = dmt ? from.dmrBalance : from.balance;
        if (amount > opening) {
            return false;
        }
        if (dmt) {
            from.dmrBalance -= amount;
            to.dmrBalance += amount;
        } else {
            from.balance -= amount;
            to.balance += amount;
        }
        try {
            addTransfer(from, to, amount, dmt ? "DMT" : "Recharge").put("Type", type).put("Remark", remark);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    private static void seed(List<JSONObject> table, String rows) {
        table.clear();
        try {
            org.json.JSONArray array = new org.json.JSONArray(rows);
            for (int i = 0; i < array.length(); i++) {
                table.add(array.getJSONObject(i));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public User user(String codeOrMobile) {
        for (User u : users) {
            if (u.code.equalsIgnoreCase(codeOrMobile) || u.mobile.equals(codeOrMobile)) {
                return u;
            }
        }
        return null;
    }

    User user(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    /** The user the key data names, when its token is the one issued at that user's login. */
    User signedIn(JSONObject keydata) {
        User u = user(keydata.optInt("UserID", -1));
        return u != null && u.token != null && u.token.equals(keydata.optString("Token")) ? u : null;
    }

    String issueToken(User u) {
        u.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        return u.token;
    }

    String sendOtp(String mobile) {
        String otp = String.valueOf(100000 + random.nextInt(900000));
        otps.put(mobile, otp);
        return otp;
    }

    /** True once, for the OTP last sent to that mobile. */
    boolean useOtp(String mobile, String otp) {
        return otp != null && otp.equals(otps.get(mobile)) && otps.remove(mobile) != null;
    }

    String newPassword() {
        return "P" + (10000000 + random.nextInt(90000000));
    }

    /** The user's newest recharge whose value under the key is the given one, or null. */
    JSONObject recharge(User u, String key, String value) {
        for (int i = recharges.size() - 1; i >= 0; i--) {
            JSONObject r = recharges.get(i);
            if (r.optInt("UserID") == u.id && r.optString(key).equals(value)) {
                return r;
            }
        }
        return null;
    }

    /** The user's commission on a recharge: the operator's rate for the user's role, in percent (0 where none is set). */
    double commission(User u, int operatorId, double amount) {
        String rate = "Retailer".equals(u.role) ? "RetailerCommission" : "Distributor".equals(u.role) ? "DistCommission" : null;
        if (rate == null) {
            return 0;
        }
        for (JSONObject c : commissions) {
            if (c.optInt("OperatorID") == operatorId) {
                return Math.round(amount * c.optDouble(rate, 0)) / 100.0;
            }
        }
        return 0;
    }

    /** A recharge; a successful one debits the amount and credits the user's commission on it. */
    JSONObject addRecharge(User u, String service, String number, int operatorId, String operatorName, double amount, String status) {
        JSONObject r = new JSONObject();
        double opening = u.balance;
        boolean failed = "FAILURE".equals(status);
        double commission = failed ? 0 : commission(u, operatorId, amount);
        if (!failed) {
            u.balance = Math.round((u.balance - amount + commission) * 100) / 100.0;
        }
        try {
            r.put("RechargeID", nextRechargeId++);
            r.put("TransactionID", "TX" + System.nanoTime() % 100000000L);
            r.put("UserID", u.id);
            r.put("ServiceName", service);
            r.put("ConsumerNumber", number);
            r.put("OperatorID", operatorId);
            r.put("OperatorName", operatorName);
            r.put("Amount", amount);
            r.put("DiscountAmount", commission);
            r.put("OpeningBalance", opening);
            r.put("ClosingBalance", u.balance);
            r.put("DOC", now());
            r.put("STATUS", status);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        recharges.add(r);
        return r;
    }

    /**
     * Records a transfer whose amount has already moved: the closing balances are the members'
     * balances of that type now.
     */
    JSONObject addTransfer(User from, User to, double amount, String balanceType) {
        boolean dmt = "DMT".equalsIgnoreCase(balanceType);
        double senderNow = dmt ? from.dmrBalance : from.balance;
        double receiverNow = dmt ? to.dmrBalance : to.balance;
        try {
            JSONObject t = new JSONObject()
                    .put("BalanceTransferID", transfers.size() + 1)
                    .put("SenderID", from.id).put("SenderName", from.name)
                    .put("ReceiverID", to.id).put("ReceiverName", to.name)
                    .put("Amount", amount).put("BalanceType", balanceType)
                    .put("SenderOpeningBalance", senderNow + amount).put("SenderClosingBalance", senderNow)
                    .put("ReceiverOpeningBalance", receiverNow - amount).put("ReceiverClosingBalance", receiverNow)
                    .put("DOC", now());
            transfers.add(t);
            return t;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Records cash already taken off the member's outstanding amount by the collector. */
    JSONObject addCashCollection(User collector, User member, double amount, String remark) {
        try {
            JSONObject c = new JSONObject()
                    .put("SenderID", collector.id).put("ReceiverID", member.id)
                    .put("Amount", amount).put("Remark", remark)
                    .put("OpeningBalance", member.outstanding + amount).put("ClosingBalance", member.outstanding)
                    .put("DOC", now());
            cashCollections.add(c);
            return c;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void addNotification(String message) {
        try {
            notifications.add(new JSONObject().put("NotificationMessage", message).put("DOC", now()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A money-transfer sender; a new one is registered once the OTP sent to its mobile comes back. */
    public JSONObject addSender(String name, String mobile, boolean registered) {
        JSONObject s = json("SenderId", String.valueOf(nextDmrId++), "FirstName", name, "MobileNumber", mobile,
                "Registered", registered);
        senders.add(s);
        return s;
    }

    public JSONObject addBeneficiary(JSONObject sender, String name, String bank, String account, String ifsc,
                                     boolean verified) {
        JSONObject b = json("BeneficiaryId", String.valueOf(nextDmrId++), "SenderId", sender.optString("SenderId"),
                "FirstName", name, "Bank", bank, "AccountNumber", account, "IFSC", ifsc, "IsVerified", verified);
        beneficiaries.add(b);
        return b;
    }

    /** A transfer from the user's DMT balance to a beneficiary of the sender. */
    public JSONObject addMoneyTransfer(User u, JSONObject sender, JSONObject beneficiary, double amount, String type) {
        double opening = u.dmrBalance;
        u.dmrBalance -= amount;
        int id = nextDmrId++;
        JSONObject t = json("BillNumber", "DMT" + id, "UserID", u.id, "SenderId", sender.optString("SenderId"),
                "SenderName", sender.optString("FirstName"), "SenderMobileNumber", sender.optString("MobileNumber"),
                "BeneficiaryName", beneficiary.optString("FirstName"), "AccountNumber", beneficiary.optString("AccountNumber"),
                "Bank", beneficiary.optString("Bank"), "IFSC", beneficiary.optString("IFSC"), "TransferType", type,
                "Amount", amount, "Charge", 0, "ProviderRefNo", String.valueOf(400000000000L + id),
                "Status", "SUCCESS", "Date", now(), "UserOpeningBalance", opening, "UserClosingBalance", u.dmrBalance);
        moneyTransfers.add(t);
        return t;
    }

    static JSONObject json(Object... keysAndValues) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                o.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    static String now() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(new Date());
    }
}
