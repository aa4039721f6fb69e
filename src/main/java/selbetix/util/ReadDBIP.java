/*
 * Spring component that reads the database address from configuration key "NVMP.AppServer:DBIP"
 * once, after construction.
 */
package selbetix.util;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Component;

/**
 * 取出当前内容的配置文件对应的数据库的地址
 *
 */
@Component
public class ReadDBIP {
	//数据库地址
	private String dbIP;
		 @PostConstruct
		 public void init(){
			 dbIP = ConfigUtil.getString("NVMP.AppServer:DBIP");
		 }

	public String getDbIP() {
		return dbIP;
	}
	public void setDbIP(String dbIP) {
		this.dbIP = dbIP;
	}
}
