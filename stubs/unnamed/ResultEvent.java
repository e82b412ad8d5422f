package unnamed;

/** Stand-in for the event type that ResultListener receives. */
public class ResultEvent {
}
