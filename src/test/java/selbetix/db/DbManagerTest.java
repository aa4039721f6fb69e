/*
 * Checks each group of DbManager jobs against the live database that applicationContext.xml
 * configures, reading DbManager and a JdbcTemplate from one Spring context loaded once for the
 * class. Each test first empties the tables it touches, so tests do not depend on run order or
 * leftover rows, and then uses the small builders to make entity objects. Raw JdbcTemplate queries
 * confirm columns that DbManager has no getter for. The tests expect local_center to already hold
 * one row for the local center "center-1", since no test writes or clears that table.
 */
package selbetix.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The jobs of DbManager against the MariaDB of applicationContext.xml
 */
public class DbManagerTest {

    /**
     * Two fixed times with T2 later than T1, so tests can check which of two rows for the same key
     * is treated as the newest.
     */
    private static final Timestamp T1 = Timestamp.valueOf("2026-01-01 10:00:00");
    private static final Timestamp T2 = Timestamp.valueOf("2026-01-02 10:00:00");

    private static DbManager db;
    private static JdbcTemplate jdbc;

    @BeforeClass
    public static void load() {
        // Both beans come from this one context, so raw SQL reads the same database that DbManager
        // writes.
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
        db = context.getBean(DbManager.class);
        jdbc = context.getBean(JdbcTemplate.class);
    }

    /**
     * Table names go into the statement text unbound, so only the literal names used here are
     * passed; a DELETE with no WHERE empties the whole table.
     */
    private static void clear(String... tables) {
        for (String table : tables) {
            jdbc.update("DELETE FROM " + table);
        }
    }

    private static SyncServer syncServer(String id) {
        SyncServer ss = new SyncServer();
        ss.setServerID(id);
        ss.setServerIP("10.0.0." + id);
        ss.setMq(new SyncMq());
        return ss;
    }

    private static RegisterCenter center(String id, Timestamp time) {
        RegisterCenter rc = new RegisterCenter();
        rc.setCenterID(id);
        rc.setCenterIP("ip-" + id);
        rc.setRegisterTime(time);
        return rc;
    }

    private static ServerRelation relation(String sub, String sup) {
        ServerRelation sr = new ServerRelation();
        sr.setSubID(sub);
        sr.setSuperID(sup);
        return sr;
    }

    /**
     * Sup applications are looked up by mq IP, not by server id, so tests reuse one mq IP to build
     * competing rows.
     */
    private static SupStatus sup(String id, String mqIP, Timestamp time) {
        SupStatus ss = new SupStatus();
        ss.setServerID(id);
        ss.setMqIP(mqIP);
        ss.setApplyTime(time);
        return ss;
    }

    /**
     * Sub applications can be found either by server id or by IP.
     */
    private static SubStatus sub(String id, String ip, Timestamp time) {
        SubStatus ss = new SubStatus();
        ss.setServerID(id);
        ss.setServerIP(ip);
        ss.setApplyTime(time);
        return ss;
    }

    @Test
    public void localCenterAndSyncServers() {
        clear("sync_servers");
        LocalCenter local = db.getLocalCenter();
        assertEquals("center-1", local.getId());
        // Registering the local center a second time is expected to report false.
        assertTrue(db.setSyncLocalServer(local));
        assertFalse(db.setSyncLocalServer(local));
        assertEquals(local.getSyncServerPort(), db.getSyncServer("center-1").getMq().getPort());

        assertTrue(db.addSyncServer(syncServer("2")));
        assertEquals("10.0.0.2", db.getSyncServer("2").getServerIP());
        assertTrue(db.deleteSyncServer("2"));
        assertNull(db.getSyncServer("2"));

        // Covering twice under sync ID "s": the second list drops "3", so "3" is removed and "4"
        // stays; the count of 2 is "center-1" plus "4".
        db.coverSyncServers("s", Arrays.asList(syncServer("3"), syncServer("4")));
        db.coverSyncServers("s", Collections.singletonList(syncServer("4")));
        assertEquals(2, db.getAllSyncServers().size());
        assertNull(db.getSyncServer("3"));

        assertEquals(local.getSyncServerPostAddress(), db.getSyncMq().getPostAddress());
        // setMqInfo has no matching getter here, so the written mq_ip is read back with raw SQL.
        assertTrue(db.setMqInfo("127.0.0.2", 61617));
        assertEquals("127.0.0.2", jdbc.queryForObject("SELECT mq_ip FROM local_center", String.class));
    }

    @Test
    public void localRegisterCenters() {
        clear("local_register_centers");
        assertTrue(db.addLocalRegisterCenterInfo(center("a", T1)));
        assertTrue(db.isLocalRegisterCenterExist("a"));
        assertFalse(db.isLocalRegisterCenterExist("b"));
        RegisterCenter rc = db.getLocalRegisterCenterInfo("a");
        assertEquals(T1, rc.getRegisterTime());
        rc.setChannelName("channel");
        assertTrue(db.updateLocalRegisterCenterInfo(rc));
        // get(0) is safe because only "a" is in the table.
        assertEquals("channel", db.getAllLocalRegisterCenter().get(0).getChannelName());
        assertTrue(db.deleteLocalRegisterCenterInfo("a"));
        // An empty table is expected to give null, not an empty list.
        assertNull(db.getAllLocalRegisterCenter());
    }

    @Test
    public void syncRegisterCenters() {
        clear("register_centers");
        assertTrue(db.addSyncRegisterCenter(center("a", T2)));
        assertTrue(db.isSyncRegisterCenterExist("a"));
        assertTrue(db.updateSyncRegisterCenter(center("a", T2), "s"));
        assertEquals("s", db.getSyncRegisterCenter("a").getSyncID());

        // "a" arrives with T1, older than its stored T2, so it keeps sync ID "s"; the new "b"
        // takes "t".
        db.coverRegisterCenters("t", Arrays.asList(center("a", T1), center("b", T1)));
        assertEquals("s", db.getSyncRegisterCenter("a").getSyncID());
        assertEquals("t", db.getSyncRegisterCenter("b").getSyncID());
        // Now "a" has a later time, so it takes "t", and "b", missing from this list, is removed,
        // leaving one row.
        db.coverRegisterCenters("t", Collections.singletonList(center("a", Timestamp.valueOf("2026-01-03 10:00:00"))));
        assertEquals("t", db.getSyncRegisterCenter("a").getSyncID());
        assertEquals(1, db.getAllRegisterCenters().size());

        assertTrue(db.deleteSyncRegisterCenter("a"));
        assertFalse(db.isSyncRegisterCenterExist("a"));
    }

    @Test
    public void network() {
        clear("network");
        // Records the local center "center-1" as a sub of "sup".
        assertTrue(db.addLocalAndSupRelation(sup("sup", "mq", T1)));
        assertEquals("sup", db.getSuperID("center-1"));
        assertEquals(Collections.singletonList("center-1"), db.getALlSubIDs("sup"));

        db.coverServerRelations("s", Arrays.asList(relation("x", "sup"), relation("y", "sup")));
        db.coverServerRelations("s", Collections.singletonList(relation("y", "sup")));
        // Two relations remain: "center-1" under "sup" and "y"; "x" was dropped by the second
        // cover.
        assertEquals(2, db.getAllServerRelations().size());
        assertNull(db.getSuperID("x"));

        assertTrue(db.deleteSupAndSubRelation("center-1"));
        assertNull(db.getSuperID("center-1"));
    }

    @Test
    public void supApplications() {
        clear("sup_apply");
        // "old" and "new" share mq IP "mq"; the lookup picks "new" because its apply time T2 is
        // later.
        db.addSupStatus(sup("old", "mq", T1));
        db.addSupStatus(sup("new", "mq", T2));
        db.addSupStatus(sup("other", "mq2", T1));
        assertEquals("new", db.getSupStatus("mq").getServerID());
        // Two entries, one per mq IP, with "new" standing for "mq".
        assertEquals(2, db.getAllSupStatus().size());
        assertTrue(db.getAllSupStatus().stream().anyMatch(s -> s.getServerID().equals("new")));

        assertTrue(db.changeSupStatus("mq", 2));
        assertEquals(2, db.getSupStatus("mq").getStatus());
        // A null apply time leaves the stored T2 in place while the server id changes.
        assertTrue(db.updateSupStatus(sup("renamed", "mq", null)));
        assertEquals("renamed", db.getSupStatus("mq").getServerID());
        assertEquals(T2, db.getSupStatus("mq").getApplyTime());
        // The older "old" row keeps status 0, so status changes hit only the newest row for that
        // mq IP.
        assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT status FROM sup_apply WHERE server_id = 'old'", Integer.class));
        assertNull(db.getSupStatus("unknown"));
        assertFalse(db.changeSupStatus("unknown", 2));
        assertFalse(db.updateSupStatus(sup("x", "unknown", null)));
    }

    @Test
    public void subApplications() {
        clear("sub_apply");
        // Two applications for "a"; lookups by id and by IP both return the T2 one, and the
        // listing counts one per server.
        db.addSubStatus(sub("a", "ip", T1));
        db.addSubStatus(sub("a", "ip", T2));
        db.addSubStatus(sub("b", "ip2", T1));
        assertEquals(T2, db.getSubStatusFromID("a").getApplyTime());
        assertEquals(T2, db.getSubStatusFromIP("ip").getApplyTime());
        assertEquals(2, db.getAllSubStatus().size());
        assertTrue(db.changeSubStatus("a", 3));
        assertEquals(3, db.getSubStatusFromID("a").getStatus());
        assertNull(db.getSubStatusFromIP("unknown"));
        assertFalse(db.changeSubStatus("unknown", 3));
    }

    @Test
    public void deviceSN() {
        clear("device");
        // Values are given by position, so this relies on the device table's column order being
        // type, then serial number.
        jdbc.update("INSERT INTO device VALUES ('camera', 'SN-1')");
        assertEquals("SN-1", db.getDeviceSN("camera"));
        assertNull(db.getDeviceSN("unknown"));
    }
}
