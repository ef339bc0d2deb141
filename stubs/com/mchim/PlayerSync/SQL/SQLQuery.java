// Stand-in for PlayerSync's SQLQuery.
package com.mchim.PlayerSync.SQL;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import lombok.SneakyThrows;

public class SQLQuery {
    public static String ip = "localhost", port = "3306", database = "playersync", user = "playersync", password = "playersync", table = "playersync";

    @SneakyThrows
    public static void free(ResultSet result, Statement statement, Connection connection) {
        for (AutoCloseable closeable : new AutoCloseable[] {result, statement, connection}) {
            if (closeable != null) {
                closeable.close();
            }
        }
    }
}
