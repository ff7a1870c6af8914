// Stands in for WorkManager's work specification (renamed internal): its id.
package workspec;

public class WorkSpecRecord {
    public String id;
}
