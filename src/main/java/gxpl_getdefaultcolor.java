/*
 * Maps a 1-based index to one of 36 fixed six-digit hex color codes, cycling for indexes above 36.
 * Either entry point stores the index and the output array, and initialize creates an empty
 * collection. privateExecute then fills it with the 36 codes in a fixed order and selects one, and
 * cleanup writes that choice into slot 0 of the output array.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_getdefaultcolor extends GXProcedure
{
   public gxpl_getdefaultcolor( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_getdefaultcolor.class), "" );
   }

   public gxpl_getdefaultcolor( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the color directly: it gives the run a fresh one-slot array and reads that slot after
    * cleanup has filled it.
    */
   public String executeUdp( int aP0 )
   {
      index = aP0;
      this.aP1 = new String[] {""};
      color = aP1[0];
      initialize();
      privateExecute();
      return aP1[0];
   }

   public void execute( int aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( int aP0 ,
                             String[] aP1 )
   {
      index = aP0;
      color = aP1[0];
      this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The list is rebuilt on every run because initialize replaces the collection before
      // privateExecute starts.
      defColors.add("AFD8F8", 0);
      defColors.add("F6BD0F", 0);
      defColors.add("8BBA00", 0);
      defColors.add("FF8E46", 0);
      defColors.add("008E8E", 0);
      defColors.add("D64646", 0);
      defColors.add("8E468E", 0);
      defColors.add("588526", 0);
      defColors.add("B3AA00", 0);
      defColors.add("008ED6", 0);
      defColors.add("9D080D", 0);
      defColors.add("A186BE", 0);
      defColors.add("AFC7F8", 0);
      defColors.add("F6F30F", 0);
      defColors.add("60BA00", 0);
      defColors.add("FFB946", 0);
      defColors.add("006D8E", 0);
      defColors.add("D66846", 0);
      defColors.add("8E467D", 0);
      defColors.add("428526", 0);
      defColors.add("92B300", 0);
      defColors.add("005BD6", 0);
      defColors.add("9D2608", 0);
      defColors.add("AE86BE", 0);
      defColors.add("AFB6F8", 0);
      defColors.add("C2F60F", 0);
      defColors.add("34BA00", 0);
      defColors.add("FFE546", 0);
      defColors.add("004B8E", 0);
      defColors.add("D68A46", 0);
      defColors.add("8E466C", 0);
      defColors.add("2B8526", 0);
      defColors.add("68B300", 0);
      defColors.add("0029D6", 0);
      defColors.add("9D4908", 0);
      defColors.add("BB86BE", 0);
      /* Wrap the 1-based index into the range 1..36 */
      indexSafe = (index-1)%36+1 ;
      // For a positive index, indexSafe lies in 1..36, so subtracting 1 gives a valid position.
      // Index 37 gives (36%36)+1 = 1, position 0, and index 36 gives 35+1 = 36, position 35.
      color = ((String)defColors.elementAt(-1+indexSafe)) ;
      cleanup();
   }

   protected void cleanup( )
   {
      // The caller's array is the only output channel, since execute itself returns nothing.
      this.aP1[0] = color;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      defColors = new GxObjectCollection(String.class, "internal", "");
      Gx_err = 0 ;
   }

   private GxObjectCollection defColors ;
   private short Gx_err ;
   private int index ;
   private int indexSafe ;
   private String color ;
   private String aP1[] ;
}
