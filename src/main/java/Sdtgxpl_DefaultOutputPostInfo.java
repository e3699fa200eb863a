import com.genexus.ModelContext;

/**
 * What a default output request posts; it carries nothing to decode.
 */
public final class Sdtgxpl_DefaultOutputPostInfo
{
   public Sdtgxpl_DefaultOutputPostInfo( )
   {
      this( -1, new ModelContext( Sdtgxpl_DefaultOutputPostInfo.class ) );
   }

   /**
    * The arguments are not kept, and an instance holds no state.
    */
   public Sdtgxpl_DefaultOutputPostInfo( int remoteHandle ,
                                         ModelContext context )
   {
   }
}
