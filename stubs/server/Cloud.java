// Stand-in for the Eldator cloud at https://cloud.example/ (the app's Retrofit base): Cognito-like
// auth at au/auth, the mobileAPI calls, ih/gethubs, ihna/identifyhubnoauth and each hub's cloud
// dashboard URLs (https://cloud.example/api/<hubId>/apps/<appId>/...). Also stands in for the
// subscription services (subscriptions.example, api.vendor.example: GET /prod/custom) and the hub
// user service (service.cloud.vendor.example: POST /gch/account). Test hooks live under /stub/.
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A user account; code is the pending sign-up confirmation code (null once confirmed). */
class Account {
    String email, password, code, session;
    boolean mustSetPassword;
    /** Phones registered through mobileAPI/mobileDevice, by deviceId. */
    Map<String, JsonObject> phones = new LinkedHashMap<>();
}

class Cloud {
    static final Pattern DASHBOARD_URL = Pattern.compile("/api/([^/]+)/apps/(\\d+)/(.*)");
    static final List<String> HUB_ROUTES = List.of("POST /mobileAPI/getDashboards", "POST /mobileAPI/getMobileDevices",
            "POST /mobileAPI/pushGeoEvent", "POST /mobileAPI/sendGeoEvent", "POST /mobileAPI/getMobileAppEventsFromHub");

    /** An issued idToken and the time it stops being accepted. */
    static class IdToken {
        Account account;
        long expiresAt;
    }

    final Data data;
    final Map<String, IdToken> idTokens = new HashMap<>();
    final Map<String, Account> refreshTokens = new HashMap<>();
    /** Cloud paths whose connections are closed unanswered, as a network failure (stub/cut). */
    final Set<String> cut = ConcurrentHashMap.newKeySet();

    Cloud(Data data) {
        this.data = data;
    }

    Response route(Request req) {
        String path = req.path;
        if (path.equals("/au/auth")) return auth((JsonObject) req.json());
        if (path.equals("/ihna/identifyhubnoauth")) return identifyHubs(req);
        if (path.startsWith("/stub/")) return admin(req);
        Matcher m = DASHBOARD_URL.matcher(path);
        if (m.matches()) {
            Hub hub = data.hub(m.group(1));
            return hub == null ? Response.json(404, Server.msg("No hub " + m.group(1))) : hub.dashboard(req, m.group(2), m.group(3));
        }
        Object caller = caller(req);
        if (caller instanceof Response) return (Response) caller;
        Account account = (Account) caller;
        JsonObject body = req.body.isEmpty() ? new JsonObject() : (JsonObject) req.json();
        switch (req.method + " " + path) {
            case "POST /mobileAPI/getHubData": {
                List<Object> hubs = new ArrayList<>();
                for (Hub h : data.hubsOf(account.email)) {
                    hubs.add(Server.map("id", h.id, "name", h.name, "isActive", h.isActive,
                            "hardwareVersion", h.hardwareVersion, "firmwareVersion", h.firmwareVersion,
                            "localIp", h.localIp, "latitude", h.latitude, "longitude", h.longitude, "email", h.owner));
                }
                return Response.json(200, hubs);
            }
            case "GET /ih/gethubs": {
                List<Object> hubs = new ArrayList<>();
                for (Hub h : data.hubsOf(account.email)) {
                    hubs.add(Server.map("name", h.name, "is_active", h.isActive, "is_registered", 1, "id", h.id,
                            "last_activity_ts", h.lastActivity, "firmware_version", h.firmwareVersion,
                            "hardware_version", h.hardwareVersion, "private_ip", h.localIp, "mac_address", h.macAddress,
                            "subscription_end_ts", h.subscriptionEnd, "hasMasterAccount", h.owner != null ? 1 : 0));
                }
                return Response.json(200, Server.map("hubs", hubs));
            }
            case "POST /mobileAPI/mobileDevice": case "PUT /mobileAPI/mobileDevice": {
                JsonObject phone = body.getAsJsonObject("mobileDevice");
                if (phone == null || str(phone, "deviceId") == null) return Response.json(400, Server.msg("mobileDevice.deviceId is required"));
                account.phones.put(str(phone, "deviceId"), phone);
                // A new phone name also renames its presence device on the hubs
                for (Hub h : data.hubsOf(account.email)) {
                    Device d = h.phone(str(phone, "deviceId"));
                    if (d != null && str(phone, "deviceName") != null && !str(phone, "deviceName").equals(d.name)) d.name = d.label = str(phone, "deviceName");
                }
                return Response.json(200, Server.map("deviceId", str(phone, "deviceId")));
            }
        }
        // The rest name a hub the caller must have access to
        if (!HUB_ROUTES.contains(req.method + " " + path)) return Response.json(404, Server.msg("No route " + req.method + " " + path));
        Hub hub = data.hub(str(body, "hubId"));
        if (hub == null || !hub.allows(account.email)) return Response.json(404, Server.msg("Hub not found: " + str(body, "hubId")));
        switch (req.method + " " + path) {
            case "POST /mobileAPI/getDashboards":
                return Response.json(200, Server.map("appId", hub.appId, "accessToken", hub.accessToken,
                        "cloudURL", hub.cloudUrl(), "localURL", hub.localUrl()));
            case "POST /mobileAPI/getMobileDevices": {
                List<Object> dnis = new ArrayList<>();
                for (Device d : hub.devices) {
                    if (d.dni != null) dnis.add(Server.map("dni", d.dni, "name", d.name, "id", d.id, "label", d.label));
                }
                // A hub with no phones answers without the list
                return Response.json(200, dnis.isEmpty() ? Server.map() : Server.map("installedMobileAppDevices", dnis));
            }
            case "POST /mobileAPI/pushGeoEvent":
                hub.registerPhone(str(body, "deviceId"), str(body, "deviceName"));
                return Response.empty(200);
            case "POST /mobileAPI/sendGeoEvent": {
                String action = str(body, "action");
                if (!"ENTER".equals(action) && !"EXIT".equals(action)) return Response.json(400, Server.msg("action must be ENTER or EXIT"));
                Device phone = hub.registerPhone(str(body, "deviceId"), str(body, "deviceName"));
                hub.change(phone, "presence", action.equals("ENTER") ? "present" : "not present", null);
                return Response.empty(200);
            }
            case "POST /mobileAPI/getMobileAppEventsFromHub": {
                // The events of the asking phone only
                String name = str(body, "eventName");
                Device phone = hub.phone(str(body, "deviceId"));
                if (phone == null) return Response.json(200, new ArrayList<>());
                return Response.json(200, "presence".equals(name) ? hub.presenceEvents(phone) : hub.events(phone, name));
            }
        }
        throw new IllegalStateException("unrouted " + path);
    }

    /** The account behind the raw Authorization token, or a 401 response. */
    Object caller(Request req) {
        IdToken token = idTokens.get(req.header("authorization"));
        if (token == null) return Response.json(401, Server.msg("Unauthorized"));
        if (System.currentTimeMillis() >= token.expiresAt) return Response.json(401, Server.msg("The incoming token has expired"));
        return token.account;
    }

    /** Every action posts here; failures are a 200 body with a message, as the app reads them. */
    Response auth(JsonObject body) {
        String action = str(body, "action");
        Account account = data.account(str(body, "username"));
        switch (String.valueOf(action)) {
            case "signUp": {
                if (account != null && account.code == null) return ok("An account with the given email already exists.");
                String password = str(body, "password");
                if (password == null || password.length() < 8) return ok("Password did not conform with policy: Password not long enough");
                if (account == null) {
                    account = new Account();
                    account.email = str(body, "username");
                    data.accounts.add(account);
                }
                account.password = password;
                account.code = String.format("%06d", Server.RANDOM.nextInt(1000000));
                System.out.println("confirmation code for " + account.email + ": " + account.code);
                return Response.json(200, Server.map("UserConfirmed", false,
                        "CodeDeliveryDetails", Server.map("Destination", account.email, "DeliveryMedium", "EMAIL")));
            }
            case "confirmSignUp":
                if (account == null) return ok("Username/client id combination not found.");
                if (account.code == null) return ok("User cannot be confirmed. Current status is CONFIRMED");
                if (!account.code.equals(str(body, "confirmationCode"))) return ok("Invalid verification code provided, please try again.");
                account.code = null;
                return Response.json(200, Server.map());
            case "login":
                if (account == null) return ok("User does not exist.");
                if (!account.password.equals(str(body, "password"))) return ok("Incorrect username or password.");
                if (account.code != null) return ok("User is not confirmed.");
                if (account.mustSetPassword) {
                    account.session = Server.token();
                    return Response.json(200, Server.map("ChallengeName", "NEW_PASSWORD_REQUIRED", "Session", account.session,
                            "ChallengeParameters", Server.map("USER_ID_FOR_SRP", account.email)));
                }
                return Response.json(200, Server.map("AuthenticationResult", issue(account, true), "ChallengeParameters", Server.map()));
            case "respondToNewPasswordChallenge": {
                if (account == null || account.session == null || !account.session.equals(str(body, "sessionId"))) {
                    return ok("Invalid session for the user, session is expired.");
                }
                String password = str(body, "newPassword");
                if (password == null || password.length() < 8) return ok("Password does not conform to policy: Password not long enough");
                account.password = password;
                account.mustSetPassword = false;
                account.session = null;
                return Response.json(200, Server.map("AuthenticationResult", issue(account, true), "ChallengeParameters", Server.map()));
            }
            case "refreshToken":
                if (account == null || refreshTokens.get(str(body, "refreshToken")) != account) return ok("Invalid Refresh Token");
                return Response.json(200, Server.map("AuthenticationResult", issue(account, false), "ChallengeParameters", Server.map()));
            case "logout": {
                if (account == null) return Response.json(400, Server.msg("User does not exist."));
                Account signedOut = account;
                idTokens.values().removeIf(t -> t.account == signedOut);
                refreshTokens.values().removeIf(a -> a == signedOut);
                return Response.json(200, Server.map());
            }
        }
        return Response.json(400, Server.msg("Unknown action: " + action));
    }

    /** New id and access tokens valid for expiresIn seconds; a refresh token only at sign-in. */
    Map<String, Object> issue(Account account, boolean withRefreshToken) {
        IdToken token = new IdToken();
        token.account = account;
        token.expiresAt = System.currentTimeMillis() + data.expiresIn * 1000L;
        String idToken = Server.token();
        idTokens.put(idToken, token);
        Map<String, Object> result = Server.map("AccessToken", Server.token(), "ExpiresIn", data.expiresIn, "TokenType", "Bearer");
        if (withRefreshToken) {
            String refreshToken = Server.token();
            refreshTokens.put(refreshToken, account);
            result.put("RefreshToken", refreshToken);
        }
        result.put("IdToken", idToken);
        return result;
    }

    /** The hubs whose public address is the caller's, as a cloud sees a LAN. */
    Response identifyHubs(Request req) {
        List<Object> hubs = new ArrayList<>();
        for (Hub h : data.hubs) {
            if (req.remote.equals(h.publicIp)) {
                int owned = h.owner != null ? 1 : 0;
                hubs.add(Server.map("name", h.name, "private_ip", h.localIp, "is_registered", owned, "hasMasterAccount", owned));
            }
        }
        return Response.json(200, Server.map("hubs", hubs));
    }

    /** GET /prod/custom?emailAddress=..&sku=all|hub_protect|remote_access: one record per hub and sku. */
    Response subscriptions(Request req) {
        if (!req.path.equals("/prod/custom")) return Response.json(404, Server.msg("No route " + req.path));
        String email = req.query.get("emailAddress");
        if (email == null) return Response.json(400, Server.msg("emailAddress is required"));
        String sku = req.query.getOrDefault("sku", "all");
        List<Object> list = new ArrayList<>();
        for (Hub h : data.hubsOf(email)) {
            for (String s : new String[] {"hub_protect", "remote_access"}) {
                if (sku.equals("all") || sku.equals(s)) {
                    list.add(Server.map("name", h.name, "hub_id", h.id, "sku", s, "canPurchase", h.subscriptions.contains(s) ? 0 : 1));
                }
            }
        }
        return Response.json(200, list);
    }

    /** POST /gch/account {action, hubUID, userName, roleId}; changes answer 200 with a message on refusal. */
    Response hubUsers(Request req) {
        if (!req.path.equals("/gch/account")) return Response.json(404, Server.msg("No route " + req.path));
        Object caller = caller(req);
        if (caller instanceof Response) return (Response) caller;
        Account account = (Account) caller;
        JsonObject body = (JsonObject) req.json();
        Hub hub = data.hub(str(body, "hubUID"));
        if (hub == null || !hub.allows(account.email)) return Response.json(404, Server.msg("Hub not found"));
        String action = str(body, "action");
        if ("listAccounts".equals(action)) return Response.json(200, hub.users);
        if (hub.role(account.email) != 1) return ok("Only an admin can change the users of this hub");
        String userName = str(body, "userName");
        int roleId = body.has("roleId") ? body.get("roleId").getAsInt() : 2;
        HubUser user = null;
        for (HubUser u : hub.users) if (u.emailAddress.equalsIgnoreCase(String.valueOf(userName))) user = u;
        switch (String.valueOf(action)) {
            case "addAccount":
                if (userName == null || !userName.contains("@")) return ok("A valid email address is required");
                if (user != null) return ok(userName + " already has access to this hub");
                user = new HubUser();
                user.emailAddress = userName;
                user.roleId = roleId;
                hub.users.add(user);
                return Response.json(200, Server.map());
            case "updateAccount": case "removeAccount":
                if (user == null) return ok(userName + " has no access to this hub");
                if (user.emailAddress.equalsIgnoreCase(hub.owner)) return ok("The hub owner cannot be changed");
                if (action.equals("updateAccount")) user.roleId = roleId;
                else hub.users.remove(user);
                return Response.json(200, Server.map());
        }
        return Response.json(400, Server.msg("Unknown action: " + action));
    }

    /**
     * Test hooks: GET /stub/code?email= (pending confirmation code), /stub/state?email= (account,
     * phones, token expiry and its hubs), /stub/state?hubId= (one hub: devices, presence, events,
     * SmartStart, users, learn mode), /stub/expire?email= (expire the account's id tokens now),
     * /stub/power?hubId=&on=true|false (switch a hub on or off), /stub/cut?path=&on=true|false (close
     * the connections of requests to that cloud path unanswered, or answer them again).
     */
    Response admin(Request req) {
        String email = req.query.get("email");
        Account account = data.account(email);
        switch (req.path) {
            case "/stub/code":
                if (account == null) return Response.json(404, Server.msg("No account " + email));
                return Response.json(200, Server.map("email", account.email, "code", account.code));
            case "/stub/state": {
                if (req.query.containsKey("hubId")) {
                    Hub hub = data.hub(req.query.get("hubId"));
                    return hub == null ? Response.json(404, Server.msg("No hub")) : Response.json(200, hub);
                }
                if (account == null) return Response.json(404, Server.msg("No account " + email));
                List<Long> expiries = new ArrayList<>();
                for (IdToken t : idTokens.values()) if (t.account == account) expiries.add(t.expiresAt);
                return Response.json(200, Server.map("email", account.email, "password", account.password,
                        "confirmed", account.code == null, "code", account.code, "mustSetPassword", account.mustSetPassword,
                        "tokenExpiries", expiries, "phones", new ArrayList<>(account.phones.values()), "hubs", data.hubsOf(account.email)));
            }
            case "/stub/power": {
                Hub hub = data.hub(req.query.get("hubId"));
                if (hub == null) return Response.json(404, Server.msg("No hub"));
                hub.off = !Boolean.parseBoolean(req.query.get("on"));
                return Response.json(200, Server.map("hubId", hub.id, "on", !hub.off));
            }
            case "/stub/cut": {
                boolean on = Boolean.parseBoolean(req.query.get("on"));
                if (on) cut.add(req.query.get("path")); else cut.remove(req.query.get("path"));
                return Response.json(200, Server.map("path", req.query.get("path"), "cut", on));
            }
            case "/stub/expire": {
                if (account == null) return Response.json(404, Server.msg("No account " + email));
                int n = 0;
                for (IdToken t : idTokens.values()) {
                    if (t.account == account) {
                        t.expiresAt = System.currentTimeMillis();
                        n++;
                    }
                }
                return Response.json(200, Server.map("expired", n));
            }
        }
        return Response.json(404, Server.msg("No route " + req.path));
    }

    static Response ok(String message) {
        return Response.json(200, Server.msg(message));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
