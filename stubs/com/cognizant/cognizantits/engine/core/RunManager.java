// Stand-in for the test engine that loads these actions: the run's global settings.
package com.cognizant.cognizantits.engine.core;

public class RunManager {

    private static final GlobalSettings SETTINGS = new GlobalSettings();

    public static GlobalSettings getGlobalSettings() {
        return SETTINGS;
    }

    public static class GlobalSettings {

        private String projectPath;

        public String getProjectPath() {
            return projectPath;
        }

        public void setProjectPath(String projectPath) {
            this.projectPath = projectPath;
        }
    }
}
