/*
 * Binder interface for the com.heytap.openid.IOpenID descriptor. asInterface returns an in-process
 * implementation when one is registered and otherwise wraps the binder in Proxy2. Proxy2's
 * queryOpenId marshals three strings into one transaction and reads back a string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenID
  extends IInterface
{
  public static abstract class Stub
    extends Binder
    implements IOpenID
  {
    public static IOpenID asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      // A local match means the caller and the service share a process, so calls skip parceling
      // entirely.
      IInterface iInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
      if ((iInterface != null) && ((iInterface instanceof IOpenID))) {
        return (IOpenID)iInterface;
      }
      return new Proxy2(binder);
    }
    
    public static class Proxy2
      implements IOpenID
    {
      public IBinder remote;
      
      public Proxy2(IBinder binder)
      {
        remote = binder;
      }
      
      @Override
      public IBinder asBinder()
      {
        return remote;
      }
      
      public String queryOpenId(String str1, String str2, String str3)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String _result;
        try
        {
          _data.writeInterfaceToken("com.heytap.openid.IOpenID");
          _data.writeString(str1);
          _data.writeString(str2);
          _data.writeString(str3);
          // Transaction code 1 and the order of the argument strings must match the receiving
          // side; readException rethrows any exception that the remote end wrote before the
          // result.
          remote.transact(1, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }
  }
}
