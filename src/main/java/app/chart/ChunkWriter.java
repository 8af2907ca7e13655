/*
 * Writes one chunk of bytes under a newly generated name and returns its path relative to the
 * store. If the store has an interceptor, it may rename the chunk and supply its own output
 * stream. The bytes then go to the store's remote queue if there is one, otherwise to the
 * intercepted stream, otherwise to a file opened at the store path.
 */
package app.chart;

import app.core.Checks;
import app.core.ChunkTypes;
import app.core.ContentWriter;
import app.core.Names;
import app.core.OutputHandle;
import app.util.Lang;
import app.util.Support;

import java.io.OutputStream;

/**
 * Chunk writer class
 */
public final class ChunkWriter extends ContentWriter {
    @Override
    public final String write(byte[] data, int length, int type, boolean flag) {
        // The inherited target and context must be a ChunkStore and a WriteContext, or these casts
        // throw ClassCastException.
        ChunkStore store = (ChunkStore) this.target;
        WriteContext writeContext = (WriteContext) this.context;
        String name = store.nextName(ChunkTypes.extensionOf(type));
        String path = store.pathFor(name);
        WriteInterceptor interceptor = store.interceptor;
        StreamSink sink;
        if (interceptor != null) {
            WriteRequest request = new WriteRequest(writeContext, flag, name);
            interceptor.intercept(request);
            // The interceptor may replace the name, so the path is rebuilt from it; a null stream
            // in the request leaves no sink.
            name = (String) request.name;
            path = store.pathFor(name);
            OutputStream stream = (OutputStream) request.stream;
            sink = stream != null ? new StreamSink(stream, request.options) : null;
        } else {
            sink = null;
        }
        // A remote store takes precedence over an intercepted stream: the name must pass
        // validation and the bytes are queued as a message instead of being written here.
        if (store.remote != null) {
            Checks.require(Names.isValid(name), name);
            RemoteStore remote = store.remote;
            ChunkMessage message = new ChunkMessage(null, ChunkTypes.contentTypeOf(type), name, data, 0, length);
            Lang.enqueue(remote.queue, message);
        } else if (sink != null) {
            try {
                sink.output().write(data, 0, length);
            } finally {
                // The intercepted stream is closed even when the write throws.
                sink.close();
            }
        } else {
            // The store is prepared before the file at path is opened, and the handle is closed
            // even if the write throws.
            store.prepare();
            OutputHandle handle = Support.openOutput(path);
            try {
                handle.stream.write(data, 0, length);
            } finally {
                handle.close();
            }
        }
        // In the remote case the intercepted stream was never written to, so it is closed here;
        // the other sink branch has already closed it in its finally block.
        if (sink != null && store.remote != null) {
            sink.close();
        }
        return store.relativePath(path);
    }

    public ChunkWriter(WriteContext writeContext, ChunkStore store) {
        super(writeContext, store);
    }
}
