// Stand-in for the app's server (part of the backend stand-in): one part of a multipart request it received. Not the real server.
package backend;

/** One part of a recorded multipart request. */
public class Part {
    /** Form name from Content-Disposition. */
    public final String name;
    /** Original file name, or null for a plain field. */
    public final String filename;
    /** Content-Type of the part, or null when it had none. */
    public final String contentType;
    /** Size of the part's content in bytes. */
    public final long size;
    /** Text of a non-file part (UTF-8); null for file parts. */
    public final String value;

    Part(String name, String filename, String contentType, long size, String value) {
        this.name = name;
        this.filename = filename;
        this.contentType = contentType;
        this.size = size;
        this.value = value;
    }

    @Override
    public String toString() {
        return "Part{name=" + name + ", filename=" + filename + ", contentType=" + contentType
                + ", size=" + size + (value != null ? ", value=" + value : "") + "}";
    }
}
