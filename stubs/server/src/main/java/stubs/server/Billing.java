// The billing stand-in (stubs/server): answers the RevenueCat REST calls that the app's RevenueCat SDK
// (purchases 9.3.0) makes once the start points it at this server (Purchases.proxyURL, set by the
// start's host side before Purchases.configure): customer info (GET v1/subscribers/{id}), log-in
// (POST v1/subscribers/identify), offerings (GET v1/subscribers/{id}/offerings: the data set's,
// data/billing.json, each package naming a Play product and base plan of its catalog), the
// product-entitlement mapping (none) and subscriber attributes (POST v1/subscribers/{id}/attributes).
// Every customer is unpaid: no entitlements, no subscriptions. Only a test's own call makes one paid:
// StubServer.grant(email, entitlement) writes the "billing" object of state.json, which gives the
// user's subscriber id (v6/users: subscriber_id) that entitlement with a monthly Play subscription;
// the backend's user answers (v6/users, v6/auth: entitlements) then name it.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Map;

final class Billing {
    static final String PRODUCT = "fenritra_pro", PLAN = "monthly";

    private final JsonObject customers, catalog;

    Billing(JsonObject state, JsonObject catalog) {
        this.catalog = catalog;
        if (!state.has("billing")) state.add("billing", new JsonObject());
        customers = state.getAsJsonObject("billing");
    }

    /** The customer of an app user id, created (first seen now) when new; the flag says whether it was. */
    private synchronized JsonObject customer(String appUserId, boolean[] created) {
        JsonObject c = customers.getAsJsonObject(appUserId);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("first_seen", now());
            customers.add(appUserId, c);
            created[0] = true;
        }
        return c;
    }

    /** A paid state for the app user id: the test's own call (StubServer.grant). */
    synchronized void grant(String appUserId, String entitlement) {
        JsonObject c = customer(appUserId, new boolean[1]);
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        JsonObject e = new JsonObject();
        e.addProperty("purchase_date", now.toString());
        e.addProperty("expires_date", now.plus(30, ChronoUnit.DAYS).toString());
        c.add("entitlements", new JsonObject());
        c.getAsJsonObject("entitlements").add(entitlement, e);
    }

    /** The ids of the entitlements the app user id holds (the backend's v6/users: entitlements). */
    synchronized JsonArray entitlements(String appUserId) {
        JsonArray ids = new JsonArray();
        JsonObject c = customers.getAsJsonObject(appUserId);
        if (c != null && c.has("entitlements")) c.getAsJsonObject("entitlements").keySet().forEach(ids::add);
        return ids;
    }

    /** Subscriber attributes the SDK sends (device identifiers, attribution ids): kept with the customer. */
    synchronized void attributes(String appUserId, JsonObject attributes) {
        JsonObject c = customer(appUserId, new boolean[1]);
        if (!c.has("attributes")) c.add("attributes", new JsonObject());
        if (attributes != null) attributes.entrySet().forEach(a -> c.getAsJsonObject("attributes").add(a.getKey(), a.getValue()));
    }

    /** The SDK's customer info body (CustomerInfoFactory): subscriber with entitlements and subscriptions. */
    synchronized JsonObject customerInfo(String appUserId, boolean[] created) {
        JsonObject c = customer(appUserId, created);
        JsonObject entitlements = new JsonObject(), subscriptions = new JsonObject();
        JsonObject granted = c.has("entitlements") ? c.getAsJsonObject("entitlements") : new JsonObject();
        for (Map.Entry<String, JsonElement> g : granted.entrySet()) {
            JsonObject dates = g.getValue().getAsJsonObject();
            JsonObject e = new JsonObject();
            e.addProperty("product_identifier", PRODUCT);
            e.addProperty("product_plan_identifier", PLAN);
            e.add("purchase_date", dates.get("purchase_date"));
            e.add("expires_date", dates.get("expires_date"));
            entitlements.add(g.getKey(), e);
            JsonObject s = new JsonObject();
            s.add("purchase_date", dates.get("purchase_date"));
            s.add("original_purchase_date", dates.get("purchase_date"));
            s.add("expires_date", dates.get("expires_date"));
            s.addProperty("store", "play_store");
            s.addProperty("is_sandbox", true);
            s.addProperty("period_type", "normal");
            s.addProperty("ownership_type", "PURCHASED");
            s.addProperty("product_plan_identifier", PLAN);
            s.add("unsubscribe_detected_at", JsonNull.INSTANCE);
            s.add("billing_issues_detected_at", JsonNull.INSTANCE);
            subscriptions.add(PRODUCT, s);
        }
        JsonObject subscriber = new JsonObject();
        subscriber.addProperty("original_app_user_id", appUserId);
        subscriber.add("first_seen", c.get("first_seen"));
        subscriber.add("original_purchase_date", JsonNull.INSTANCE);
        subscriber.addProperty("management_url", granted.size() == 0 ? null : "https://play.google.com/store/account/subscriptions");
        subscriber.add("entitlements", entitlements);
        subscriber.add("subscriptions", subscriptions);
        subscriber.add("non_subscriptions", new JsonObject());
        subscriber.add("other_purchases", new JsonObject());
        JsonObject o = new JsonObject();
        o.addProperty("request_date", now());
        o.addProperty("request_date_ms", System.currentTimeMillis());
        o.add("subscriber", subscriber);
        return o;
    }

    /** The SDK's offerings body (OfferingParser): the data set's offerings, a package naming its product and base plan. */
    JsonObject offerings() {
        JsonArray offerings = new JsonArray();
        for (JsonElement e : catalog.getAsJsonArray("offerings")) {
            JsonObject given = e.getAsJsonObject(), offering = new JsonObject();
            offering.add("identifier", given.get("identifier"));
            offering.add("description", given.get("description"));
            JsonArray packages = new JsonArray();
            for (JsonElement p : given.getAsJsonArray("packages")) {
                JsonObject pkg = new JsonObject();
                pkg.add("identifier", p.getAsJsonObject().get("identifier"));
                pkg.add("platform_product_identifier", p.getAsJsonObject().get("product"));
                pkg.add("platform_product_plan_identifier", p.getAsJsonObject().get("plan"));
                packages.add(pkg);
            }
            offering.add("packages", packages);
            offerings.add(offering);
        }
        JsonObject o = new JsonObject();
        o.add("current_offering_id", catalog.get("current_offering_id"));
        o.add("offerings", offerings);
        return o;
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }
}
