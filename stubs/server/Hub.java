// Stand-in for an Eldator hub on the LAN, reached at its localIp: "/" (the reachability probe),
// /api/eldator.xml (UDN = uuid:<hub id>), /eventsocket (WebSocket of device changes),
// /mobileapi/zwave/smartstart/{list,add,edit,delete}, /mobileapi/zwave/learnmode/{start,stop,dsk}
// and the local dashboard app at /apps/api/<appId>/... The same dashboard routes also answer
// through the cloud at /api/<hubId>/apps/<appId>/... Devices, phones (presence devices), events,
// SmartStart entries and users are the hub's in-memory state.
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A device; attributes holds one object with its state (switch, level, lock, presence, status). */
class Device {
    int id;
    String label, type;
    /** Set for a phone's presence device: the phone's deviceId and name. */
    String dni, name;
    List<Map<String, String>> attributes = new ArrayList<>();
}

class Dashboard {
    String id, label, dateFormat;
    int roundedCorners, cloudRefresh;
    boolean hideLabels;
    List<JsonObject> tiles = new ArrayList<>();
}

class Event {
    String device_id, name, value, date;
}

class SmartStartItem {
    String dsk, status, nodeName, nodeLocation;
    short grantKeys, bootMode;
}

class HubUser {
    String emailAddress;
    int roleId;
}

class Hub {
    static final Pattern LOCAL_DASHBOARD_URL = Pattern.compile("/apps/api/(\\d+)/(.*)");
    static final Pattern EVENTS_URL = Pattern.compile("menu/(presence|notifications)/(-?\\d+)");
    static final Pattern DASHBOARD_URL = Pattern.compile("dashboard/([^/]+)/(devices2|layout|command|updates)");
    static final String DSK = "\\d{5}(-\\d{5}){7}";

    String id, name, owner, localIp, publicIp, hardwareVersion, firmwareVersion, macAddress;
    String lastActivity, subscriptionEnd, dsk, accessToken;
    int isActive;
    double latitude, longitude;
    long appId;
    boolean learning;
    /** Switched off (stub/power): the hub does not answer on its own address. */
    boolean off;
    List<String> subscriptions = new ArrayList<>();
    List<HubUser> users = new ArrayList<>();
    List<Device> devices = new ArrayList<>();
    List<Dashboard> dashboards = new ArrayList<>();
    List<SmartStartItem> smartStart = new ArrayList<>();
    /** Newest first. */
    List<Event> events = new ArrayList<>();
    transient List<OutputStream> sockets = new ArrayList<>();

    String cloudUrl() {
        return "https://cloud.example/api/" + id + "/apps/" + appId + "/menu?access_token=" + accessToken;
    }

    String localUrl() {
        return "http://" + localIp + "/apps/api/" + appId + "/menu?access_token=" + accessToken;
    }

    boolean allows(String email) {
        return role(email) != 0;
    }

    /** 1 admin, 2 guest, 0 no access; the owner is always an admin. */
    int role(String email) {
        if (email == null) return 0;
        if (email.equalsIgnoreCase(owner)) return 1;
        for (HubUser u : users) if (u.emailAddress.equalsIgnoreCase(email)) return u.roleId;
        return 0;
    }

    Device device(int deviceId) {
        for (Device d : devices) if (d.id == deviceId) return d;
        return null;
    }

    Device phone(String dni) {
        for (Device d : devices) if (d.dni != null && d.dni.equals(dni)) return d;
        return null;
    }

    /** The phone's presence device, created on first sight. */
    Device registerPhone(String dni, String phoneName) {
        Device d = phone(dni);
        if (d == null) {
            d = new Device();
            for (Device other : devices) d.id = Math.max(d.id, other.id);
            d.id++;
            d.type = "presence";
            d.dni = dni;
            d.name = d.label = phoneName;
            Map<String, String> state = new LinkedHashMap<>();
            state.put("presence", "not present");
            d.attributes.add(state);
            devices.add(d);
        }
        return d;
    }

    /** Sets one attribute; a real change is logged as an event and sent on the event sockets. */
    void change(Device d, String attribute, String value, String unit) {
        Map<String, String> state = d.attributes.get(0);
        if (value.equals(state.get(attribute))) return;
        state.put(attribute, value);
        Event e = new Event();
        e.device_id = String.valueOf(d.id);
        e.name = attribute;
        e.value = value;
        e.date = Server.now();
        events.add(0, e);
        if (events.size() > 100) events.remove(100);
        byte[] frame = Server.GSON.toJson(Server.map("deviceId", d.id, "name", attribute, "value", value, "unit", unit))
                .getBytes(StandardCharsets.UTF_8);
        for (OutputStream socket : new ArrayList<>(sockets)) {
            try {
                Server.sendFrame(socket, 0x81, frame);
            } catch (IOException ex) {
                sockets.remove(socket);
            }
        }
    }

    List<Event> events(String name) {
        List<Event> list = new ArrayList<>();
        for (Event e : events) if (e.name.equals(name)) list.add(e);
        return list;
    }

    /** Newest first: the events of one device, e.g. the notifications sent to a phone. */
    List<Event> events(Device d, String name) {
        List<Event> list = new ArrayList<>();
        for (Event e : events(name)) if (e.device_id.equals(String.valueOf(d.id))) list.add(e);
        return list;
    }

    /** Newest first; a phone that never reported gives its current state without a date. */
    List<Event> presenceEvents(Device d) {
        List<Event> list = new ArrayList<>();
        for (Event e : events) if (e.name.equals("presence") && e.device_id.equals(String.valueOf(d.id))) list.add(e);
        if (list.isEmpty()) {
            Event e = new Event();
            e.device_id = String.valueOf(d.id);
            e.name = "presence";
            e.value = d.attributes.get(0).get("presence");
            list.add(e);
        }
        return list;
    }

    /** Requests to the hub's own address. */
    Response route(Request req) {
        Matcher m = LOCAL_DASHBOARD_URL.matcher(req.path);
        if (m.matches()) return dashboard(req, m.group(1), m.group(2));
        JsonObject body = req.body.isEmpty() ? new JsonObject() : (JsonObject) req.json();
        switch (req.method + " " + req.path) {
            case "GET /":
                return Response.html(200, "<html><body><h1>" + name + "</h1></body></html>");
            case "GET /api/eldator.xml":
                return Response.of(200, "text/xml; charset=utf-8", "<?xml version=\"1.0\"?>\n<root><device>"
                        + "<deviceType>urn:Eldator:device:Hub:1</deviceType><friendlyName>" + name + "</friendlyName>"
                        + "<manufacturer>Eldator</manufacturer><modelName>Eldator Hub</modelName>"
                        + "<modelNumber>" + hardwareVersion + "</modelNumber><UDN>uuid:" + id + "</UDN></device></root>\n");
            case "GET /mobileapi/zwave/smartstart/list":
                return Response.json(200, Server.map("listSize", smartStart.size(), "items", smartStart));
            case "POST /mobileapi/zwave/smartstart/add":
                return addSmartStart(Cloud.str(body, "nodeQRcode"));
            case "POST /mobileapi/zwave/smartstart/edit": {
                String dskValue = Cloud.str(body, "nodeDSK");
                if (dskValue == null || !dskValue.matches(DSK)) return Response.json(400, Server.msg("nodeDSK must be 8 groups of 5 digits"));
                SmartStartItem item = smartStartItem(dskValue);
                if (item == null) {
                    item = new SmartStartItem();
                    item.dsk = dskValue;
                    item.status = "pending";
                    smartStart.add(item);
                }
                item.nodeName = text(Cloud.str(body, "nodeName"));
                item.nodeLocation = text(Cloud.str(body, "nodeLocation"));
                String keys = Cloud.str(body, "grantKeys"), mode = Cloud.str(body, "bootMode");
                if (keys != null && keys.matches("\\d+")) item.grantKeys = Short.parseShort(keys);
                if (mode != null && mode.matches("\\d+")) item.bootMode = Short.parseShort(mode);
                return Response.empty(200);
            }
            case "POST /mobileapi/zwave/smartstart/delete": {
                SmartStartItem item = smartStartItem(Cloud.str(body, "nodeDSK"));
                if (item == null) return Response.json(404, Server.msg("No SmartStart entry " + Cloud.str(body, "nodeDSK")));
                smartStart.remove(item);
                return Response.empty(200);
            }
            case "POST /mobileapi/zwave/learnmode/start":
                if (learning) return Response.json(200, Server.map("status", "error", "message", "Learn mode is already running"));
                learning = true;
                return Response.json(200, Server.map("status", "success"));
            case "POST /mobileapi/zwave/learnmode/stop":
                learning = false;
                return Response.empty(200);
            case "GET /mobileapi/zwave/learnmode/dsk":
                if (!learning) return Response.json(409, Server.msg("Learn mode is not running"));
                return Response.json(200, Server.map("learnDSK", dsk));
        }
        return Response.json(404, Server.msg("No route " + req.method + " " + req.path));
    }

    /** A Z-Wave SmartStart QR code: "90", version, checksum, requested keys, 40-digit DSK, TLVs. */
    Response addSmartStart(String qr) {
        if (qr == null || !qr.matches("90\\d{50,}")) return Response.json(400, Server.msg("Not a Z-Wave QR code"));
        String sha1;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(qr.substring(9).getBytes(StandardCharsets.US_ASCII))) {
                hex.append(String.format("%02x", b));
            }
            sha1 = hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (Integer.parseInt(sha1.substring(0, 4), 16) != Integer.parseInt(qr.substring(4, 9))) {
            return Response.json(400, Server.msg("QR code checksum does not match"));
        }
        StringBuilder dskValue = new StringBuilder();
        for (int i = 0; i < 8; i++) dskValue.append(i > 0 ? "-" : "").append(qr, 12 + 5 * i, 17 + 5 * i);
        if (smartStartItem(dskValue.toString()) != null) return Response.json(409, Server.msg("Already in the SmartStart list"));
        SmartStartItem item = new SmartStartItem();
        item.dsk = dskValue.toString();
        item.status = "pending";
        item.nodeName = "";
        item.nodeLocation = "";
        item.grantKeys = Short.parseShort(qr.substring(9, 12));
        item.bootMode = (short) (qr.startsWith("01", 2) ? 1 : 0);
        smartStart.add(item);
        return Response.empty(200);
    }

    SmartStartItem smartStartItem(String dskValue) {
        for (SmartStartItem item : smartStart) if (item.dsk.equals(dskValue)) return item;
        return null;
    }

    static String text(String value) {
        return value == null || value.equals("null") ? "" : value;
    }

    /** The dashboard app, local or through the cloud: rest is the path after .../apps/[api/]<appId>/. */
    Response dashboard(Request req, String app, String rest) {
        if (!app.equals(String.valueOf(appId)) || !accessToken.equals(req.query.get("access_token"))) {
            return Response.json(401, Server.msg("Invalid app id or access_token"));
        }
        if (rest.equals("menu")) {
            StringBuilder html = new StringBuilder("<html><body><h1>" + name + "</h1><ul>");
            for (Dashboard d : dashboards) html.append("<li>").append(d.label).append("</li>");
            return Response.html(200, html.append("</ul></body></html>").toString());
        }
        if (rest.equals("menu/links")) {
            List<Object> links = new ArrayList<>();
            for (Dashboard d : dashboards) links.add(Server.map("id", d.id, "label", d.label));
            return Response.json(200, links);
        }
        Matcher m = EVENTS_URL.matcher(rest);
        if (m.matches()) {
            Device d = device(Integer.parseInt(m.group(2)));
            if (d == null) return Response.json(404, Server.msg("No device " + m.group(2)));
            return Response.json(200, m.group(1).equals("presence") ? presenceEvents(d) : events(d, "notificationText"));
        }
        m = DASHBOARD_URL.matcher(rest);
        if (!m.matches()) return Response.html(404, "<html><body>Not found</body></html>");
        Dashboard dashboard = null;
        for (Dashboard d : dashboards) if (d.id.equals(m.group(1))) dashboard = d;
        if (dashboard == null) return Response.json(404, Server.msg("No dashboard " + m.group(1)));
        switch (m.group(2)) {
            case "devices2":
                return Response.json(200, devices);
            case "layout":
                return Response.json(200, dashboard);
            case "updates": {
                List<Device> list = new ArrayList<>();
                for (JsonElement e : req.json().getAsJsonArray()) {
                    Device d = device(e.getAsInt());
                    if (d != null) list.add(d);
                }
                return Response.json(200, list);
            }
            default:
                return command((JsonObject) req.json());
        }
    }

    /** {deviceId, command: on|off|setLevel|lock|unlock, value}. */
    Response command(JsonObject body) {
        Device d = device(body.get("deviceId").getAsInt());
        if (d == null) return Response.json(404, Server.msg("No device " + body.get("deviceId")));
        Map<String, String> state = d.attributes.get(0);
        String command = Cloud.str(body, "command");
        switch (String.valueOf(command)) {
            case "on": case "off":
                if (!state.containsKey("switch")) break;
                change(d, "switch", command, null);
                return Response.empty(200);
            case "setLevel": {
                String value = Cloud.str(body, "value");
                if (!state.containsKey("level") || value == null || !value.matches("\\d+")) break;
                int level = Math.min(100, Integer.parseInt(value));
                change(d, "level", String.valueOf(level), "%");
                change(d, "switch", level > 0 ? "on" : "off", null);
                return Response.empty(200);
            }
            case "lock": case "unlock":
                if (!state.containsKey("lock")) break;
                change(d, "lock", command + "ed", null);
                return Response.empty(200);
        }
        return Response.json(400, Server.msg("Device " + d.id + " does not support " + command + " " + Cloud.str(body, "value")));
    }
}
