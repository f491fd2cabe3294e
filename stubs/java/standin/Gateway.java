// Stands in for the payment gateway that the SDK in com.pelralin.aamarpay talks to; it answers unpaid.
package standin;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * No payment is taken here: the result of every transaction comes only from the paid flag set
 * through setPaidForTests, whereas the real gateway settles it through the payer's chosen payment
 * method.
 */
public class Gateway {
    static final Map<String, JsonObject> txns = new LinkedHashMap<>();
    static boolean paid;

    public static void setPaidForTests(boolean p) {
        paid = p;
    }

    static void reset() {
        txns.clear();
        paid = false;
    }

    static Object route(String path, JsonObject in) {
        if (path.equals("index.php")) {
            if (!StandIn.s(in, "store_id").equals("ehaque_store") || !StandIn.s(in, "signature_key").equals("ehaque_signature_key"))
                return "Invalid Signature Key";
            JsonObject err = new JsonObject();
            for (String[] k : new String[][]{{"success_url", "Success"}, {"fail_url", "Fail"}, {"cancel_url", "Cancel"}})
                if (StandIn.s(in, k[0]).isEmpty()) err.addProperty(k[0], k[1] + " Url Required.");
            if (err.size() > 0) return err;
            String track = "EHQ" + (txns.size() + 1);
            JsonObject t = in.deepCopy();
            t.remove("signature_key");
            t.addProperty("date", StandIn.now());
            txns.put(track, t);
            return "<html><body><form action=\"/paynow.php?track=" + track + "\" method=\"get\"></form></body></html>";
        }
        JsonObject t = txns.get(StandIn.s(in, path.equals("paynow.php") ? "track" : "track_id"));
        if (t == null) return null;
        if (path.equals("paynow.php"))
            return "<html><head><title>Payment</title></head><body><h3>BDT " + StandIn.s(t, "amount") + " for " + StandIn.s(t, "tran_id")
                    + "</h3><p>" + (paid ? "Payment received." : "Payment could not be completed.") + "</p><a id=\"next\" href=\""
                    + StandIn.s(t, paid ? "success_url" : "fail_url") + "\">Return to merchant</a></body></html>";
        if (!path.equals("aamarpay.php")) return null;
        JsonObject r = t.deepCopy();
        String st = paid ? "Successful" : "Failed";
        r.addProperty("Id", StandIn.s(in, "track_id"));
        r.addProperty("pay_status", st);
        r.addProperty("status", st);
        r.addProperty("status_title", paid ? "Payment Successful" : "Payment Not Completed");
        r.addProperty("amount_original", StandIn.s(t, "amount"));
        r.addProperty("amount_bdt", StandIn.s(t, "amount"));
        r.addProperty("amount_currency", StandIn.s(t, "amount"));
        r.addProperty("surl", StandIn.s(t, "success_url"));
        r.addProperty("furl", StandIn.s(t, "fail_url"));
        r.addProperty("curl", StandIn.s(t, "cancel_url"));
        r.addProperty("pay_time", paid ? StandIn.now() : "");
        r.addProperty("error_title", paid ? "" : "Payment not completed");
        return r;
    }
}
