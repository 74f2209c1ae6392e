/*
 * Stand-in for the app's server: appointments (the form tree, the plan's dates and time slots with
 * places left, bookings and their cancelling), e-invoices for the tickets of paid custom-bus orders,
 * the user's company invoice titles, sending a parcel on a custom line, and a shift's planned track
 * (the scheduling map). Fixed data from stubs/backend-data/custombus.json; state in CustomBusState.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.StandInBackend.ApiError;

final class CustomServiceRoutes {

    private static final String NO_AUTH = "api/appClient/noAuth/";
    private static final String AUTH = "api/appClient/auth/";

    private CustomServiceRoutes() {
    }

    static void register(BackendState st) {
        CustomBusState cb = CustomBusState.of(st);

        // Appointments: the form of an appointment by name (its first one when none is named).
        StandInBackend.route(NO_AUTH + "appointmentMenu/v1/getMenu", req -> {
            JsonObject a = cb.appointment(req.str("appointmentName"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject field : BackendData.objectsOf(a.getAsJsonArray("fields"))) {
                List<Map<String, Object>> options = new ArrayList<>();
                for (JsonElement o : field.getAsJsonArray("options")) {
                    options.add(node(a, field, o.getAsString(), BackendData.str(field, "relateTime", "0"), null));
                }
                out.add(node(a, field, BackendData.str(field, "name"), "0", options));
            }
            return out;
        });
        // AppointmentPlanRequest {treeUuid}: the next days' slots, each with the places left.
        StandInBackend.route(NO_AUTH + "appointmentPlan/v1/getPlan", req -> {
            JsonObject a = cb.appointmentOfNode(req.str("treeUuid"));
            List<Map<String, Object>> days = new ArrayList<>();
            for (int i = 1; i <= a.get("days").getAsInt(); i++) {
                LocalDate d = LocalDate.now().plusDays(i);
                List<Map<String, Object>> slots = new ArrayList<>();
                for (JsonElement s : a.getAsJsonArray("slots")) {
                    String plan = BackendData.str(a, "appointmentUuid") + "@" + d + "@" + s.getAsString();
                    boolean open = cb.placesLeft(a, plan) > 0;
                    // the app's slot status: 0 open, 1 paused, 2 full, 3 over
                    slots.add(plan(d.toString(), s.getAsString(), List.of(), plan, open ? "0" : "2"));
                }
                days.add(plan(d.toString(), "", slots, BackendData.str(a, "appointmentUuid") + "@" + d, "1"));
            }
            return days;
        });
        // BookingInputSubmitData: takes a place of the slot.
        StandInBackend.route(AUTH + "appointmentRecord/v1/add", req -> {
            if (CharterRoutes.isBlank(req.str("name")) || req.str("mobile") == null || req.str("mobile").length() != 11) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "请填写联系人信息");
            }
            return cb.book(req.user, req.body);
        });
        // {pageNum, pageSize, status}: the user's bookings, newest first.
        StandInBackend.route(AUTH + "appointmentRecord/v1/list", req -> {
            int page = Math.max(1, req.intOr(1, "pageNum"));
            int size = Math.max(1, req.intOr(10, "pageSize"));
            List<Map<String, Object>> mine = cb.bookings(req.user, req.str("status"));
            return new ArrayList<>(mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size)));
        });
        StandInBackend.route(AUTH + "appointmentRecord/v1/cancel", req -> {
            cb.cancelBooking(req.user, req.str("recordUuid"));
            return "取消成功";
        });

        // E-invoices: InvoiceListRequest {invoiceStatus}: tickets of the user's paid orders not invoiced yet.
        StandInBackend.route(AUTH + "invoice/v1/ticketInvoiceList", req -> cb.invoiceableTickets(req.user));
        // InvoiceRequest: the tickets must be the user's, paid and not invoiced; the amount is theirs.
        StandInBackend.route(AUTH + "invoice/v1/doInvoice", req -> {
            if (CharterRoutes.isBlank(req.str("invoiceTitle"))) throw new ApiError(StandInBackend.BAD_REQUEST, "请填写发票抬头");
            if (CharterRoutes.isBlank(req.str("eMail"))) throw new ApiError(StandInBackend.BAD_REQUEST, "请填写电子邮箱");
            List<String> ids = new ArrayList<>();
            for (JsonElement t : CustomBusRoutes.arr(req.body, "ticketIdArray")) ids.add(BackendData.str(t.getAsJsonObject(), "ticketId"));
            return cb.invoice(req.user, ids, req.body);
        });
        // UserInvoiceListRequest: the user's invoices.
        StandInBackend.route(AUTH + "invoice/v1/invoiceList", req -> cb.invoicesOf(req.user));

        // Company invoice titles.
        StandInBackend.route(AUTH + "user/v1/getInvoiceCompanyList", req -> cb.companies(req.user));
        StandInBackend.route(AUTH + "user/v1/addNewInvoiceCompany", req -> cb.saveCompany(req.user, req.body, false));
        StandInBackend.route(AUTH + "user/v1/modifyInvoiceCompany", req -> cb.saveCompany(req.user, req.body, true));
        StandInBackend.route(AUTH + "user/v1/deleteInvoiceCompany", req -> {
            cb.deleteCompany(req.user, req.str("companyUuid"));
            return "删除成功";
        });

        // Parcels: the custom lines that carry them, their shift times, and the order.
        StandInBackend.route(NO_AUTH + "expressLine/v1/lineList", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject l : cb.lines()) {
                if (!"3100".equals(BackendData.str(l, "lineType"))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("lineName", BackendData.str(l, "lineName"));
                m.put("lineUuid", BackendData.str(l, "lineUuid"));
                out.add(m);
            }
            return out;
        });
        StandInBackend.route(NO_AUTH + "expressLine/v1/lineTimes", req -> {
            List<String> out = new ArrayList<>();
            // A parcel goes with a shift: the slot is "start-end", from its departure to an hour later.
            for (JsonElement t : cb.line(req.str("lineUuid")).getAsJsonArray("shifts")) {
                java.time.LocalTime at = java.time.LocalTime.parse(t.getAsString());
                out.add(at + "-" + at.plusHours(1));
            }
            return out;
        });
        StandInBackend.route(AUTH + "expressOrder/v1/addExpressOrder", req -> {
            for (String f : new String[]{"sendMan", "sendManPhoneNumber", "receiveMan", "receiveManPhoneNumber"}) {
                if (CharterRoutes.isBlank(req.str(f))) throw new ApiError(StandInBackend.BAD_REQUEST, "请填写收寄件人信息");
            }
            JsonObject line = cb.line(req.str("lineUuid"));
            int span = cb.span(line, req.str("upStationUuid"), req.str("downStationUuid"));
            long fen = cb.fare(line, span)[0];
            Object id = cb.createOrder(req.user, "40", BackendData.str(line, "lineName") + " 小件快递", fen, req.body).get("orderUuid");
            // The parcel's stops, people and remark (the app's AdditionalInfo) are what its order detail shows.
            JsonObject extra = OrderStore.of(st).order((String) id).extra;
            JsonObject info = com.google.gson.JsonParser.parseString(BackendData.str(req.body, "additionalInfo", "{}")).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : info.entrySet()) extra.add(e.getKey(), e.getValue());
            return id;
        });
        // The shipping of a parcel order: numbered by its order, waiting until paid, then on its way.
        StandInBackend.route(AUTH + "expressOrder/v1/expressOrder", req -> {
            cb.ownRequest(req.user, req.str("orderUuid"));
            OrderStore.Order o = OrderStore.of(st).order(req.str("orderUuid"));
            if (!"40".equals(o.type)) throw new ApiError(StandInBackend.REFUSED, "该订单无物流信息");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("expressOrderUuid", "E" + o.number);
            m.put("orderUuid", o.uuid);
            m.put("sendNumber", o.number);
            m.put("lastSendStatus", OrderStore.UNPAID.equals(o.status) ? "1"
                    : OrderStore.COMPLETED.equals(o.status) ? "5" : "4");
            return m;
        });

        // OrbitPreordainRequest {shiftsId}: the shift's planned stops (a shift id is line-direction-time).
        StandInBackend.route("track/preconceived", req -> {
            String shift = req.str("shiftsId");
            String[] parts = shift == null ? new String[0] : shift.split("-");
            if (parts.length < 3) throw new ApiError(StandInBackend.BAD_REQUEST, "班次不存在");
            JsonObject line = cb.line(parts[0]);
            List<Map<String, Object>> out = new ArrayList<>();
            List<Map<String, Object>> stations = cb.stationList(line, parts[1]);
            for (int i = 0; i < stations.size(); i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("lat", stations.get(i).get("lat"));
                m.put("lng", stations.get(i).get("lng"));
                m.put("pointType", i == 0 ? "1" : i == stations.size() - 1 ? "3" : "2");
                m.put("stationName", stations.get(i).get("stationName"));
                out.add(m);
            }
            return out;
        });
    }

    private static Map<String, Object> node(JsonObject a, JsonObject field, String name, String relateTime,
                                            List<Map<String, Object>> children) {
        String id = BackendData.str(a, "appointmentUuid") + "/" + BackendData.str(field, "name")
                + (children == null ? "/" + name : "");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appointmentUuid", BackendData.str(a, "appointmentUuid"));
        m.put("childNodes", children);
        m.put("fieldMessage", "请选择" + BackendData.str(field, "name"));
        m.put("fieldType", "1");
        m.put("parentTreeUuid", children == null ? BackendData.str(a, "appointmentUuid") + "/" + BackendData.str(field, "name") : "");
        m.put("relateTimeMark", relateTime);
        m.put("textType", "1");
        m.put("treeName", name);
        m.put("treeUuid", id);
        return m;
    }

    private static Map<String, Object> plan(String date, String interval, List<Map<String, Object>> items, String id,
                                            String status) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appointmentDate", date);
        m.put("interval", interval);
        m.put("item", items);
        m.put("planUuid", id);
        m.put("status", status);
        return m;
    }
}
