// The backend stand-in's account answers (see BackendServer): PIN and mobile number changes, free
// user registration and the profile picture upload, computed from the request and the Store.
// Password change and complaint insert are in Endpoints.
package backend;

import backend.BackendServer.Reply;

import org.json.JSONObject;

class AccountEndpoints {

    static void register(BackendServer server) {
        Store store = server.store;

        server.onSignedIn("update.asmx/UpdatePin", call -> {
            if (!call.user.pin.equals(call.request.optString("OldPassword"))) {
                return Reply.fail("Old pin is wrong");
            }
            call.user.pin = call.request.optString("Password");
            return Reply.ok("Pin changed successfully");
        });

        server.onSignedIn("ChangeMobileNo.asmx/UpdateMobileNo", call -> {
            String mobile = call.request.optString("MobileNo");
            if (!mobile.matches("[0-9]{10}")) {
                return Reply.fail("Invalid mobile number");
            }
            if (store.user(mobile) != null) {
                return Reply.fail("Mobile number is already registered");
            }
            call.user.mobile = mobile;
            return Reply.ok("Mobile number changed successfully");
        });

        // Sign-up before login: the new user signs in with the code given, or the mobile number.
        server.on("FreeUserRegistration.asmx/UserRegistration", call -> {
            JSONObject r = call.request;
            String mobile = r.optString("MobileNo");
            if (store.user(mobile) != null) {
                return Reply.fail("Mobile number is already registered");
            }
            int id = store.users.size() + 1;
            store.users.add(new Store.User(id, "F" + (1000 + id), r.optString("FirstName") + " " + r.optString("LastName"),
                    "Free User", 0, mobile, r.optString("Password"), 0));
            return Reply.ok("Registration successful, your user id is F" + (1000 + id));
        });

        // The picture comes as the raw body, the user named in the query; the reply names where the
        // website now serves it.
        server.on("ProfileImageUpload.asmx/Uploadprofileimage", call -> {
            Store.User u = store.user(parseId(call.query.get("UserID")));
            if (u == null) {
                return Reply.fail(Endpoints.invalidUser);
            }
            if (call.body.length == 0) {
                return Reply.fail("Please select a picture");
            }
            String path = "/ProfileImages/" + u.code + "_" + (store.files.size() + 1) + ".jpg";
            store.files.put(path.substring(1).toLowerCase(), call.body);
            return Reply.ok(new JSONObject().put("Path", path)).withMessage("Profile picture updated successfully");
        });
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
