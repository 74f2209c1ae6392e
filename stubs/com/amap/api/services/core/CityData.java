// Part of the AMap stand-in (no SDK counterpart): the small city data that the search, geocoding,
// route and location stand-ins compute from, in place of AMap's servers. One city (Huainan, per the
// app's AppConfig.kt), a few dozen places, the bus stations and bus lines (the same stations and
// lines as the backend stand-in's data). Coordinates are GCJ-02 degrees.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CityData {
    public static final String PROVINCE = "安徽省";
    public static final String PROVINCE_CODE = "340000";
    public static final String CITY = "淮南市";
    public static final String CITY_CODE = "0554";
    public static final String CITY_ADCODE = "340400";
    public static final double CENTER_LAT = 32.59;
    public static final double CENTER_LNG = 117.02;

    private static final String BUS_STOP = "交通设施服务;公交车站;公交站";

    /** One place: id, name, type ("category;sub;kind"), district, district adcode, street address. */
    public static final class Place {
        public final String id;
        public final String name;
        public final String type;
        public final String district;
        public final String adCode;
        public final String address;
        public final double lat;
        public final double lng;

        Place(String id, String name, String type, String district, String adCode, String address,
              double lat, double lng) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.district = district;
            this.adCode = adCode;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** One bus station. */
    public static final class Station {
        public final String id;
        public final String name;
        public final double lat;
        public final double lng;

        Station(String id, String name, double lat, double lng) {
            this.id = id;
            this.name = name;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** One bus line: its stations in running order (it also runs the other way), speed and fare. */
    public static final class Line {
        public final String id;
        public final String name;
        public final double speedKmh;
        public final float price;
        public final List<Station> stations;

        Line(String id, String name, double speedKmh, float price, String... stationIds) {
            this.id = id;
            this.name = name;
            this.speedKmh = speedKmh;
            this.price = price;
            List<Station> list = new ArrayList<>();
            for (String sid : stationIds) list.add(station(sid));
            this.stations = Collections.unmodifiableList(list);
        }
    }

    public static final List<Station> STATIONS = Collections.unmodifiableList(Arrays.asList(
            new Station("S01", "火车站", 32.5712, 116.9935),
            new Station("S02", "市政府", 32.5818, 117.0040),
            new Station("S03", "人民广场", 32.5895, 117.0121),
            new Station("S04", "百货大楼", 32.5931, 117.0198),
            new Station("S05", "洞山", 32.6012, 117.0275),
            new Station("S06", "第一人民医院", 32.6075, 117.0352),
            new Station("S07", "体育馆", 32.6150, 117.0431),
            new Station("S08", "高新区", 32.6236, 117.0520),
            new Station("S09", "汽车站", 32.5760, 117.0310),
            new Station("S10", "淮河路口", 32.5832, 117.0228),
            new Station("S11", "图书馆", 32.5962, 117.0065),
            new Station("S12", "师范学院", 32.6040, 116.9990),
            new Station("S13", "龙湖公园", 32.6118, 116.9921),
            new Station("S14", "高铁南站", 32.5521, 117.0152),
            new Station("S15", "山南新区", 32.5640, 117.0095),
            new Station("S16", "孔店乡", 32.5305, 117.0602),
            new Station("S17", "曹庵镇", 32.5012, 117.0921)));

    public static final List<Line> LINES = Collections.unmodifiableList(Arrays.asList(
            new Line("L001", "1路", 20, 1.0f, "S01", "S02", "S03", "S04", "S05", "S06", "S07", "S08"),
            new Line("L002", "2路", 20, 1.0f, "S09", "S10", "S03", "S11", "S12", "S13"),
            new Line("L015", "15路", 25, 2.0f, "S14", "S15", "S02", "S07", "S10", "S01"),
            new Line("L601", "601路(乡村)", 30, 2.0f, "S14", "S16", "S17")));

    private static final String TJA = "田家庵区";
    private static final String TJA_CODE = "340403";
    private static final String XJJ = "谢家集区";
    private static final String XJJ_CODE = "340404";

    public static final List<Place> PLACES;

    static {
        List<Place> places = new ArrayList<>(Arrays.asList(
                new Place("P001", "淮南站", "交通设施服务;火车站;火车站", TJA, TJA_CODE, "火车站广场", 32.5705, 116.9928),
                new Place("P002", "淮南市人民政府", "政府机构及社会团体;政府机关;市级政府及事业单位", TJA, TJA_CODE, "政务中心路1号", 32.5822, 117.0046),
                new Place("P003", "人民广场", "风景名胜;公园广场;城市广场", TJA, TJA_CODE, "人民路与淮河路交叉口", 32.5899, 117.0117),
                new Place("P004", "百货大楼", "购物服务;商场;普通商场", TJA, TJA_CODE, "淮河路88号", 32.5935, 117.0202),
                new Place("P005", "洞山公园", "风景名胜;公园广场;公园", TJA, TJA_CODE, "洞山中路", 32.6018, 117.0281),
                new Place("P006", "淮南市第一人民医院", "医疗保健服务;综合医院;三级甲等医院", TJA, TJA_CODE, "人民南路203号", 32.6079, 117.0358),
                new Place("P007", "淮南市体育馆", "体育休闲服务;运动场馆;综合体育馆", TJA, TJA_CODE, "体育路6号", 32.6155, 117.0437),
                new Place("P008", "高新区管委会", "政府机构及社会团体;政府机关;区县级政府及事业单位", TJA, TJA_CODE, "高新大道100号", 32.6240, 117.0526),
                new Place("P009", "淮南汽车站", "交通设施服务;长途汽车站;长途汽车站", TJA, TJA_CODE, "朝阳东路", 32.5765, 117.0316),
                new Place("P010", "淮南市图书馆", "科教文化服务;图书馆;图书馆", TJA, TJA_CODE, "文化路12号", 32.5966, 117.0069),
                new Place("P011", "淮南师范学院", "科教文化服务;学校;高等院校", TJA, TJA_CODE, "洞山西路", 32.6046, 116.9985),
                new Place("P012", "龙湖公园", "风景名胜;公园广场;公园", TJA, TJA_CODE, "龙湖路", 32.6122, 116.9915),
                new Place("P013", "淮南南站", "交通设施服务;火车站;高铁站", XJJ, XJJ_CODE, "站前大道", 32.5516, 117.0158),
                new Place("P014", "万达广场", "购物服务;商场;购物中心", TJA, TJA_CODE, "朝阳中路66号", 32.5870, 117.0170),
                new Place("P015", "国际大酒店", "住宿服务;宾馆酒店;四星级宾馆", TJA, TJA_CODE, "人民路36号", 32.5905, 117.0140),
                new Place("P016", "中国石化加油站(淮河路)", "汽车服务;加油站;中国石化", TJA, TJA_CODE, "淮河路210号", 32.5840, 117.0210),
                new Place("P017", "东方花园", "商务住宅;住宅区;住宅小区", TJA, TJA_CODE, "洞山东路19号", 32.5950, 117.0250),
                new Place("P018", "翠湖小区", "商务住宅;住宅区;住宅小区", TJA, TJA_CODE, "翠湖路8号", 32.5780, 117.0080),
                new Place("P019", "淮南市中医院", "医疗保健服务;专科医院;中医医院", TJA, TJA_CODE, "广场北路", 32.5990, 117.0150),
                new Place("P020", "淮南第一中学", "科教文化服务;学校;中学", TJA, TJA_CODE, "国庆路", 32.5925, 117.0050),
                new Place("P021", "中国银行(淮南分行)", "金融保险服务;银行;中国银行", TJA, TJA_CODE, "人民路120号", 32.5880, 117.0100),
                new Place("P022", "肯德基(百货大楼店)", "餐饮服务;快餐厅;肯德基", TJA, TJA_CODE, "淮河路90号", 32.5928, 117.0195),
                new Place("P023", "山南新区政务中心", "政府机构及社会团体;政府机关;区县级政府及事业单位", XJJ, XJJ_CODE, "山南大道", 32.5645, 117.0101),
                new Place("P024", "如家酒店(火车站店)", "住宿服务;宾馆酒店;经济型连锁酒店", TJA, TJA_CODE, "站前路16号", 32.5720, 116.9950)));
        // Every bus station is a place too, named the way bus stops are listed, with its lines as
        // the address.
        int n = 0;
        for (Station s : STATIONS) {
            StringBuilder lines = new StringBuilder();
            for (Line line : LINES) {
                if (line.stations.contains(s)) {
                    if (lines.length() > 0) lines.append(';');
                    lines.append(line.name);
                }
            }
            n++;
            boolean south = s.lat < 32.566;
            places.add(new Place(String.format("B%03d", n), s.name + "(公交站)", BUS_STOP,
                    south ? XJJ : TJA, south ? XJJ_CODE : TJA_CODE, lines.toString(), s.lat, s.lng));
        }
        PLACES = Collections.unmodifiableList(places);
    }

    private CityData() {
    }

    public static Station station(String id) {
        for (Station s : STATIONS) {
            if (s.id.equals(id)) return s;
        }
        throw new IllegalArgumentException(id);
    }

    /** Whether a query's city (name, short name, city code or adcode) is this city; empty means any. */
    public static boolean isCity(String city) {
        if (city == null || city.trim().isEmpty()) return true;
        String c = city.trim();
        return c.equals(CITY) || c.equals("淮南") || c.equals(CITY_CODE) || c.equals(CITY_ADCODE);
    }

    public static PoiItem toPoiItem(Place p) {
        PoiItem item = new PoiItem(p.id, new LatLonPoint(p.lat, p.lng), p.name, p.address);
        item.setTypeDes(p.type);
        item.setProvinceName(PROVINCE);
        item.setProvinceCode(PROVINCE_CODE);
        item.setCityName(CITY);
        item.setCityCode(CITY_CODE);
        item.setAdName(p.district);
        item.setAdCode(p.adCode);
        return item;
    }

    /** The place nearest to the point. */
    public static Place nearestPlace(double lat, double lng) {
        Place best = null;
        double bestD = Double.MAX_VALUE;
        for (Place p : PLACES) {
            double d = distance(lat, lng, p.lat, p.lng);
            if (d < bestD) {
                bestD = d;
                best = p;
            }
        }
        return best;
    }

    /** Metres between two points along the earth's surface (haversine). */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    public static double distance(LatLonPoint a, LatLonPoint b) {
        return distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }
}
