/*
 * Starts a Spring context from applicationContext.xml, reads the local center through DbManager,
 * passes it to setSyncLocalServer and logs the center's id, ip and name together with the flag
 * that call returns.
 */
package selbetix;

import selbetix.db.DbManager;
import selbetix.db.LocalCenter;
import selbetix.util.Log4jUtil;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Start of the back end: records the local center as a sync server
 */
public class Main {

    public static void main(String[] args) {
        // The try-with-resources closes the context once the result is logged, so the program
        // makes this one pass and ends.
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
            DbManager dbManager = context.getBean(DbManager.class);
            LocalCenter localCenter = dbManager.getLocalCenter();
            boolean recorded = dbManager.setSyncLocalServer(localCenter);
            Log4jUtil.info(Main.class, "local center id: " + localCenter.getId() + ", ip: " + localCenter.getIp()
                    + ", name: " + localCenter.getName() + ", recorded as sync server: " + recorded);
        }
    }
}
