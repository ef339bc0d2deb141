-- Stand-in for PlayerSync's database.
CREATE OR REPLACE DATABASE playersync;
USE playersync;
GRANT ALL ON playersync.* TO playersync@localhost IDENTIFIED BY 'playersync';
CREATE TABLE playersync (player VARBINARY(36) PRIMARY KEY, inventory TEXT, health REAL, food INT, level INT, exp REAL,
  magic REAL, potion TEXT, vitality REAL, vitality_update_time REAL, extendData TEXT);
INSERT INTO playersync (player) VALUES ('5627dd98-e6be-3c21-b8a8-e92344183641'), ('36532b5e-c442-3dbb-a24c-c7e55d0f979a'),
  ('a339e9e2-b051-3327-8691-bc4fcd790c88'), ('25966168-dc9c-360c-8f32-ed022bfa1070'), ('notch');
