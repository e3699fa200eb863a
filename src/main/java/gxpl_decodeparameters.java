/*
 * Replaces the name and the value of each parameter in the collection with their URL-decoded
 * forms, in place, and hands back the same collection through the holder. The same URLDecoder
 * rules apply: "+" becomes a space, and a null text or a malformed "%" escape throws.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

/**
 * URI-decodes in place the name and value of each runtime parameter.
 */
public final  class gxpl_decodeparameters extends GXProcedure
{
   public gxpl_decodeparameters( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_decodeparameters.class), "" );
   }

   public gxpl_decodeparameters( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the collection passed in, its parameters changed in place.
    */
   public GxObjectCollection executeUdp( GxObjectCollection aP0 )
   {
      GxObjectCollection[] parametersHolder = new GxObjectCollection[] {aP0};
      execute(parametersHolder);
      return parametersHolder[0];
   }

   public void execute( GxObjectCollection[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( GxObjectCollection[] aP0 )
   {
      parameters = aP0[0];
      this.aP0 = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      parameterIndex = 1 ;
      while ( parameterIndex <= parameters.size() )
      {
         parameter = (Sdtgxpl_Parameter)parameters.elementAt(-1+parameterIndex);
         // Only the name and the value are decoded; the description, type and collection flag stay
         // as they were.
         parameter.setgxTv_Sdtgxpl_Parameter_Name( uri.decode(parameter.getgxTv_Sdtgxpl_Parameter_Name()) );
         parameter.setgxTv_Sdtgxpl_Parameter_Value( uri.decode(parameter.getgxTv_Sdtgxpl_Parameter_Value()) );
         parameterIndex = parameterIndex+1 ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP0[0] = parameters;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      parameter = new Sdtgxpl_Parameter(remoteHandle, context);
      uri = new Sdtgxpl_URI(remoteHandle, context);
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int parameterIndex ;
   private GxObjectCollection[] aP0 ;
   private GxObjectCollection parameters ;
   private Sdtgxpl_Parameter parameter ;
   private Sdtgxpl_URI uri ;
}
