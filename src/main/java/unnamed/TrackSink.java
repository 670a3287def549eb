package unnamed;

/** Combines {@link SourceReader} and {@link SinkWriter}. */
public interface TrackSink extends SourceReader, SinkWriter {}
