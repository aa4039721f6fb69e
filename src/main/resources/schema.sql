CREATE TABLE IF NOT EXISTS local_center (
    id VARCHAR(64) PRIMARY KEY,
    ip VARCHAR(64),
    name VARCHAR(128),
    mq_ip VARCHAR(64),
    mq_port INT,
    sync_server_ip VARCHAR(64),
    sync_server_port INT,
    sync_server_post_address VARCHAR(255)
);

INSERT IGNORE INTO local_center VALUES ('center-1', '127.0.0.1', 'Back end', '127.0.0.1', 61616, '127.0.0.1', 61616, 'sync');

CREATE TABLE IF NOT EXISTS device (
    device_type VARCHAR(64) PRIMARY KEY,
    device_sn VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS sync_servers (
    server_id VARCHAR(64) PRIMARY KEY,
    server_ip VARCHAR(64),
    server_name VARCHAR(128),
    mq_ip VARCHAR(64),
    mq_port INT,
    mq_post_address VARCHAR(255),
    sync_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS local_register_centers (
    center_id VARCHAR(64) PRIMARY KEY,
    center_ip VARCHAR(64),
    channel_name VARCHAR(128),
    register_time DATETIME,
    server_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS register_centers (
    center_id VARCHAR(64) PRIMARY KEY,
    center_ip VARCHAR(64),
    channel_name VARCHAR(128),
    register_time DATETIME,
    server_id VARCHAR(64),
    sync_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS network (
    sub_id VARCHAR(64) PRIMARY KEY,
    sub_ip VARCHAR(64),
    super_id VARCHAR(64),
    super_ip VARCHAR(64),
    sync_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS sup_apply (
    server_id VARCHAR(64),
    server_ip VARCHAR(64),
    mq_ip VARCHAR(64),
    apply_time DATETIME,
    status INT
);

CREATE TABLE IF NOT EXISTS sub_apply (
    server_id VARCHAR(64),
    server_ip VARCHAR(64),
    apply_time DATETIME,
    status INT
);
