/*
 * Stand-in for the IPTV portal's REST API (the Stalker-style sign-in service / set-top box portal at
 * http://tv-service.example/stalker_portal/), used by tests and the start command.
 * This file holds the portal's content, read from stubs/portal/portal-data.json, and lays out each
 * channel's programme guide around the current time.
 */
package stubs.portal;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PortalData {

    /** Programmes tile time from this instant (2020-01-01 00:00 UTC). */
    static final long EPOCH = 1577836800L;

    List<User> users;
    List<Genre> genres;
    List<Channel> channels;
    List<VideoCategory> video_categories;
    /** Keys as served, plus "category" and "genre" (ids) that place the film in the catalogue. */
    List<Map<String, String>> videos;
    List<Radio> radio;
    Apk apk;

    static class User {
        int id;
        String username;
        String password;
        String fname;
        String phone;
        String account;
        String mac;
        List<Integer> favorites;
    }

    static class Genre {
        String id;
        String title;
    }

    static class Channel {
        int id;
        int number;
        String name;
        String logo;
        String genre_id;
        int archive;
        int censored;
        int pvr;
        int programme_minutes;
        List<String> programmes;
    }

    static class VideoCategory {
        String id;
        String title;
        List<Genre> genres;
    }

    static class Radio {
        String name;
        String url;
    }

    static class Apk {
        String name;
        long size;
    }

    static PortalData load(Path file) throws IOException {
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, PortalData.class);
        }
    }

    User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    Channel channel(int id) {
        for (Channel c : channels) if (c.id == id) return c;
        return null;
    }

    VideoCategory videoCategory(String id) {
        for (VideoCategory c : video_categories) if (c.id.equals(id)) return c;
        return null;
    }

    Map<String, String> video(String id) {
        for (Map<String, String> v : videos) if (id.equals(v.get("id"))) return v;
        return null;
    }

    /** The film as served: every key but the catalogue placement. */
    static Map<String, String> videoJson(Map<String, String> v) {
        Map<String, String> m = new LinkedHashMap<>(v);
        m.remove("category");
        m.remove("genre");
        return m;
    }

    // ---- programme guide ----

    static long slotOf(Channel c, long time) {
        return Math.floorDiv(time - EPOCH, c.programme_minutes * 60L);
    }

    /** One programme of channel c: slot n of its tiling, in JSON form. */
    static Map<String, Object> programme(Channel c, long slot, long now) {
        long len = c.programme_minutes * 60L;
        long start = EPOCH + slot * len;
        long end = start + len;
        int inArchive = (c.archive == 1 && start <= now) ? 1 : 0;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id * 1000000 + (int) Math.floorMod(slot, 1000000L));
        m.put("name", c.programmes.get((int) Math.floorMod(slot, (long) c.programmes.size())));
        m.put("start", (int) start);
        m.put("end", (int) end);
        m.put("in_archive", inArchive);
        m.put("downloadable", inArchive);
        return m;
    }

    /** The programme playing at now and the next count-1. */
    static List<Map<String, Object>> next(Channel c, int count, long now) {
        List<Map<String, Object>> list = new ArrayList<>();
        long first = slotOf(c, now);
        for (long s = first; s < first + count; s++) list.add(programme(c, s, now));
        return list;
    }

    /** Programmes overlapping [from, to). */
    static List<Map<String, Object>> range(Channel c, long from, long to, long now) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (to <= from) return list;
        for (long s = slotOf(c, from); s <= slotOf(c, to - 1); s++) list.add(programme(c, s, now));
        return list;
    }
}
