/*
 * Derives the number separators from the configured decimal separator. The thousands separator is
 * a comma when the decimal separator is a period, and a period otherwise. Both values come back
 * through one-element arrays filled in cleanup; executeUdp returns the thousands separator and
 * leaves the decimal one in the caller's array.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getcultureseparators extends GXProcedure
{
   
   public gxpl_getcultureseparators( int remoteHandle )
   {
      super( remoteHandle, new ModelContext(gxpl_getcultureseparators.class),"" );
   }

   public gxpl_getcultureseparators( int remoteHandle ,
                                     ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public String executeUdp( String[] aP0 )
   {
      execute(aP0, new String[] {""} );
      return thousandsOut[0] ;
   }

   public void execute( String[] aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( String[] aP0 ,
                             String[] aP1 )
   {
      decimalOut = aP0;
      thousandsOut = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      decimalSeparator = config.getdecimalseparator() ;
      // Any decimal separator other than "." gets "." for thousands, including an empty config
      // value, so a decimal "," pairs with a thousands ".".
      if ( GXutil.strcmp(decimalSeparator, ".") == 0 )
      {
         thousandsSeparator = "," ;
      }
      else
      {
         thousandsSeparator = "." ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Both caller arrays are written only at this point, after the decision above.
      this.decimalOut[0] = decimalSeparator;
      this.thousandsOut[0] = thousandsSeparator;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      decimalSeparator = "" ;
      thousandsSeparator = "" ;
      config = new Sdtgxpl_Config(remoteHandle, context);
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private String decimalSeparator ;
   private String thousandsSeparator ;
   private Sdtgxpl_Config config ;
   private String[] decimalOut ;
   private String[] thousandsOut ;
}
