/*
 * Computes Git-style object ids and funnels object writes into one abstract stream method. By
 * default, blob, tree and raw-byte inserts all end in insertFromBytes, which wraps the byte range
 * in a stream and hands it to the subclass's writeStream. Id computation instead hashes a header
 * (type string, space, decimal length, NUL) followed by the content, and writes nothing. Each
 * instance owns a lazily created 8192-byte buffer and one reusable hasher. Two nested variants
 * exist: one refuses all storage calls, and one forwards calls to a delegate.
 */
package unnamed;

import org.eclipse.jgit.lib.Constants;

import org.eclipse.jgit.lib.ObjectDatabase;
import org.eclipse.jgit.lib.TreeFormatter;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.PackParser;

public abstract class ObjectInserter implements AutoCloseable{
    /**
     * Created on the first getBuffer call and kept for the life of the instance, so repeated
     * stream hashing reuses one array.
     */
    private byte[] buffer;

    /**
     * Reset and handed out by newDigest; computeIdOfBytes and insertStream create their own hasher
     * and leave this one alone.
     */
    private final ObjectHasher digest=ObjectHasher.create();

    public byte[] getBuffer(){
      byte[] b =buffer;
      if (b == null){
         b= new byte[8192];
         buffer = b;
      }
      return b;
    }
   /**
    * Wraps bytes q to q+f of p in a stream and passes f as the length, so writeStream sees the
    * same contract as streamed input; e.g. q=10 and f=20 writes the 20 bytes starting at index 10.
    */
   public ObjectId insertFromBytes(int t, byte[] p,int q,int f) throws IOException{
      InputStream inputStream = new ByteArrayInputStream(p,q,f);
      return writeStream(t,f,inputStream);
   }
   /**
    * Hashes without storing, with a fresh hasher per call; the header length is f in ASCII
    * decimal, so a 12-byte slice puts the characters 1 and 2 between the space and the NUL.
    */
   public ObjectId computeIdOfBytes(int t,byte[] p,int q,int f){
      ObjectHasher objectHasher = ObjectHasher.create();
      // header: type, space, length, NUL; then the content
      objectHasher.update(Constants.encodedTypeString(t));
      objectHasher.update((byte) 32);
      objectHasher.update(Constants.encodeASCII(f));
      objectHasher.update((byte) 0);
      objectHasher.update(p,q,f);
      return objectHasher.finish();
   }

   /**
    * Final, so subclasses change blob and tree insertion only by overriding insertObject or what
    * it calls.
    */
   public final ObjectId insertBlob(Blob obj) throws IOException{
      return insertObject(1,obj.getData());
   }
   public final ObjectId insertTree(Tree obj) throws IOException{
      return insertObject(4,obj.getRaw());
   }
   /**
    * Inserts the whole array; an empty array reaches writeStream with length 0.
    */
   public ObjectId insertObject(int t, byte[] objdata) throws IOException{
      return insertFromBytes(t,objdata,0,objdata.length);
   }
   /**
    * The formatter calls back into this inserter, so the id comes from whichever insert path this
    * instance implements.
    */
   public final ObjectId insertFrom(TreeFormatter formatter) throws IOException {
      return formatter.write(this);
   }
   @Override
   public abstract void close();

   public abstract void  flush() throws IOException;

   public ObjectHasher newDigest(){
      return digest.reset();
   }

   /**
    * The hashing paths still work here (computeId, computeIdOfBytes, insertStream), but
    * insertObject, insertBlob and insertTree reach writeStream and throw
    * UnsupportedOperationException; close and flush do nothing.
    */
   public static class UnsupportedObjectInserter extends ObjectInserter{
      @Override
      public PackParser openPackParser(InputStream in) throws IOException {
         throw new UnsupportedOperationException();
      }

      @Override
      public ObjectDatabase newReader() {
         throw new UnsupportedOperationException();
      }

      @Override
      public ObjectId writeStream(int objectType, long length, InputStream in) throws IOException {
         throw new UnsupportedOperationException();
      }

      @Override
      public void close() {

      }

      @Override
      public void flush() throws IOException {

      }
   }

   /**
    * Only hashes: it reads exactly length bytes from in and returns their id without calling
    * writeStream. Reads are capped at the buffer size, so 20000 bytes arrive in chunks of at most
    * 8192, 8192 and 3616, and a short read just loops; a length of 0 reads nothing and hashes the
    * header alone.
    */
   public ObjectId insertStream(int objectType, long length, InputStream in) throws IOException {
      ObjectHasher objectHasher = ObjectHasher.create();
      objectHasher.update(Constants.encodedTypeString(objectType));
      objectHasher.update((byte) 32);
      objectHasher.update(Constants.encodeASCII(length));
      objectHasher.update((byte) 0);
      byte[] arrby = getBuffer();
      long l = length;
      while (l > 0){
         // The cast fits in an int because the value is bounded by the buffer length.
         int n = in.read(arrby,0,(int) Math.min(l,arrby.length));
         // A stream that ends before length bytes are consumed fails here instead of yielding an
         // id for truncated content.
         if (n < 0){
            throw new EOFException(MessageBundle.getInstance().unexpectedEof);
         }
         objectHasher.update(arrby,0,n);
         l -= (long) n;
      }
      return objectHasher.finish();
   }

   public ObjectId computeId(int p, byte[] q){
      return computeIdOfBytes(p,q,0,q.length);
   }

   public abstract ObjectId writeStream(int objectTy,long length,InputStream in ) throws IOException;

   public abstract PackParser openPackParser(InputStream in) throws IOException;

   public abstract ObjectDatabase newReader();

   public ObjectId computeIdFrom(TreeFormatter formatter){
      return formatter.computeId(this);
   }

   /**
    * Each forwarding method calls delegate() afresh, so it must return a usable inserter every
    * time. insertBlob, insertTree and insertFrom run in this class and reach the delegate through
    * insertObject or the formatter, while newDigest is not overridden and resets this instance's
    * own hasher.
    */
   public static abstract class ForwardingObjectInserter extends ObjectInserter{

      public abstract ObjectInserter delegate();

      @Override
      public byte[] getBuffer() {
         return delegate().getBuffer();
      }

      @Override
      public ObjectId insertFromBytes(int p, byte[] q,int s,int t) throws IOException{
         return delegate().insertFromBytes(p,q,s,t);
      }

      @Override
      public ObjectId computeIdOfBytes(int p, byte[] q, int r, int s) {
         return delegate().computeIdOfBytes(p,q,r,s);
      }

      @Override
      public void close() {
         delegate().close();
      }

      @Override
      public void flush() throws IOException {
         delegate().flush();
      }

      @Override
      public ObjectId insertObject(int t, byte[] objdata) throws IOException {
         return delegate().insertObject(t,objdata);
      }

      @Override
      public PackParser openPackParser(InputStream in) throws IOException {
         return delegate().openPackParser(in);
      }

      @Override
      public ObjectId insertStream(int objectType, long length, InputStream in) throws IOException {
         return delegate().insertStream(objectType,length,in);
      }

      @Override
      public ObjectDatabase newReader() {
         ObjectDatabase dbReader = delegate().newReader();
         // Wraps the delegate's reader so its getPackCache answers with this forwarding inserter,
         // while getDelegate returns the delegate's reader.
         return new ObjectDatabase.ForwardingObjectDatabase() {

            @Override
            public ObjectInserter getPackCache() {
               return ForwardingObjectInserter.this;
            }

            @Override
            public ObjectDatabase getDelegate() {
               return dbReader;
            }
         };
      }

      @Override
      public ObjectId computeId(int p, byte[] q) {
         return delegate().computeId(p, q);
      }

      @Override
      public ObjectId computeIdFrom(TreeFormatter formatter) {
         return delegate().computeIdFrom(formatter);
      }

      @Override
      public ObjectId writeStream(int objectType, long length, InputStream in) throws IOException {
         return delegate().writeStream(objectType,length,in);
      }
   }
}
