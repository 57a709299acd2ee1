// Stands in for the app's backend: starts the local replacement server (BackendServer) for manual runs.
package backend;

import java.io.File;

public class Main {
    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(new File(args.length > 0 ? args[0] : "stubs/backend/data.json")).start();
        System.out.println("Backend stand-in listening on " + server.getBaseUrl());
        Thread.currentThread().join();
    }
}
