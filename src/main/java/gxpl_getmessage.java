/*
 * Returns a message template for a message id in the language reported by the configuration
 * object. privateExecute reads the language code, upper-cases it and picks one of eight
 * per-language routines. Each routine sets messageDsc by comparing messageId with six known ids,
 * and cleanup copies messageDsc into slot 0 of the output array. initialize must run first, since
 * it creates the configuration object and clears messageDsc, which is what comes back for an
 * unrecognized language. executeUdp wraps the same run with a fresh array and returns its slot 0.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getmessage extends GXProcedure
{
   public gxpl_getmessage( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_getmessage.class), "" );
   }

   public gxpl_getmessage( int remoteHandle ,
                           ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Callers that want the text as a return value use this form, and the one-slot array is created
    * here so cleanup has somewhere to write.
    */
   public String executeUdp( String aP0 )
   {
      messageId = aP0;
      this.aP1 = new String[] {""};
      initialize();
      privateExecute();
      return aP1[0];
   }

   public void execute( String aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   /**
    * The caller's array is kept so cleanup can write the result into it, so aP1 must have at least
    * one slot.
    */
   private void execute_int( String aP0 ,
                             String[] aP1 )
   {
      messageId = aP0;
      this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Language codes are matched after upper-casing, so eng and ENG both select English. A code
      // that matches none of the eight branches skips every routine and leaves messageDsc as the
      // empty string set by initialize.
      language = config.getlanguage() ;
      if ( GXutil.strcmp(GXutil.upper( language),  "ENG") == 0 )
      {
         englishMessage ();
         if (returnInSub) { returnInSub = true; cleanup(); return; }
      }
      else
      {
         /* Execute user subroutine: spanishMessage */
         if ( GXutil.strcmp(GXutil.upper( language),  "SPA") == 0 )
         {
            spanishMessage ();
            if (returnInSub) { returnInSub = true; cleanup(); return; }
         }
         else
         {
            /* Execute user subroutine: italianMessage */
            if ( GXutil.strcmp(GXutil.upper( language),  "ITA") == 0 )
            {
               italianMessage ();
               if (returnInSub) { returnInSub = true; cleanup(); return; }
            }
            else
            {
               /* Execute user subroutine: germanMessage */
               if ( GXutil.strcmp(GXutil.upper( language),  "GERMAN") == 0 )
               {
                  // German is matched by the full word GERMAN, unlike the three-letter codes used
                  // for the other languages, so GER does not select it.
                  germanMessage ();
                  if (returnInSub) { returnInSub = true; cleanup(); return; }
               }
               else
               {
                  /* Execute user subroutine: japaneseMessage */
                  if ( GXutil.strcmp(GXutil.upper( language),  "JAP") == 0 )
                  {
                     japaneseMessage ();
                     if (returnInSub) { returnInSub = true; cleanup(); return; }
                  }
                  else
                  {
                     /* Execute user subroutine: portugueseMessage */
                     if ( GXutil.strcmp(GXutil.upper( language),  "POR") == 0 )
                     {
                        portugueseMessage ();
                        if (returnInSub) { returnInSub = true; cleanup(); return; }
                     }
                     else
                     {
                        /* Execute user subroutine: simplifiedChineseMessage */
                        if ( GXutil.strcmp(GXutil.upper( language),  "CHS") == 0 )
                        {
                           simplifiedChineseMessage ();
                           if (returnInSub) { returnInSub = true; cleanup(); return; }
                        }
                        else
                        {
                           /* Execute user subroutine: traditionalChineseMessage */
                           if ( GXutil.strcmp(GXutil.upper( language),  "CHT") == 0 )
                           {
                              // Traditional Chinese is the last check, and a language that fails
                              // it falls through to the single cleanup call below.
                              traditionalChineseMessage ();
                              if (returnInSub) { returnInSub = true; cleanup(); return; }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Each path reaches cleanup once: a matched routine returns through its early-exit check
      // when returnInSub is set, and all other paths arrive here.
      cleanup();
   }

   /**
    * Each of the six known ids selects one template, and any other id yields an empty string.
    */
   public void englishMessage( )
   {
      /* 'ENGLISH' Routine */
      if ( GXutil.strcmp(messageId,  "NotAssigned") == 0 )
      {
         messageDsc = "The query or dataprovider has not been assigned." ;
      }
      else if ( GXutil.strcmp(messageId,  "NotFound") == 0 )
      {
         // The %1 slot is left for the caller to fill, since nothing in this procedure substitutes
         // it.
         messageDsc = "The query or dataprovider %1 does not exist." ;
      }
      else if ( GXutil.strcmp(messageId,  "SDTTooComplex") == 0 )
      {
         messageDsc = "Output SDT too complex." ;
      }
      else if ( GXutil.strcmp(messageId,  "JSONCollectionNotValid") == 0 )
      {
         // These three templates take two placeholders, with the rejected value quoted in %1 and
         // the parameter in %2, in that order.
         messageDsc = "\"%1\" is not a valid value for collection type parameter %2." ;
      }
      else if ( GXutil.strcmp(messageId,  "ValueNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid value for parameter %2." ;
      }
      else if ( GXutil.strcmp(messageId,  "CollectionValueNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid item for collection type parameter %2." ;
      }
      else
      {
         // An unknown id maps to the empty string rather than to a generic error text, so callers
         // cannot tell it apart from a language with no routine.
         messageDsc = "" ;
      }
   }

   /**
    * Only the first two ids are translated, and the remaining four templates are the English ones,
    * so changes to English wording for those ids must be repeated here.
    */
   public void spanishMessage( )
   {
      /* 'SPANISH' Routine */
      if ( GXutil.strcmp(messageId,  "NotAssigned") == 0 )
      {
         messageDsc = "No se asignó la consulta o el dataprovider." ;
      }
      else if ( GXutil.strcmp(messageId,  "NotFound") == 0 )
      {
         messageDsc = "La consulta o el dataprovider %1 no existe." ;
      }
      else if ( GXutil.strcmp(messageId,  "SDTTooComplex") == 0 )
      {
         // SDTTooComplex keeps the English text in every language routine.
         messageDsc = "Output SDT too complex." ;
      }
      else if ( GXutil.strcmp(messageId,  "JSONCollectionNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid value for collection type parameter %2." ;
      }
      else if ( GXutil.strcmp(messageId,  "ValueNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid value for parameter %2." ;
      }
      else if ( GXutil.strcmp(messageId,  "CollectionValueNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid item for collection type parameter %2." ;
      }
      else
      {
         messageDsc = "" ;
      }
   }

   /**
    * Same pattern as spanishMessage: two translated templates, with English for the other four.
    */
   public void italianMessage( )
   {
      /* 'ITALIAN' Routine */
      if ( GXutil.strcmp(messageId,  "NotAssigned") == 0 )
      {
         messageDsc = "Interrogazione o dataprovider non assegnato." ;
      }
      else if ( GXutil.strcmp(messageId,  "NotFound") == 0 )
      {
         messageDsc = "L'interrogazione o il dataprovider %1 non esiste." ;
      }
      else if ( GXutil.strcmp(messageId,  "SDTTooComplex") == 0 )
      {
         messageDsc = "Output SDT too complex." ;
      }
      else if ( GXutil.strcmp(messageId,  "JSONCollectionNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid value for collection type parameter %2." ;
      }
      else if ( GXutil.strcmp(messageId,  "ValueNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid value for parameter %2." ;
      }
      else if ( GXutil.strcmp(messageId,  "CollectionValueNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid item for collection type parameter %2." ;
      }
      else
      {
         messageDsc = "" ;
      }
   }

   /**
    * Same pattern as spanishMessage: two translated templates, with English for the other four.
    */
   public void portugueseMessage( )
   {
      /* 'PORTUGUESE' Routine */
      if ( GXutil.strcmp(messageId,  "NotAssigned") == 0 )
      {
         messageDsc = "Não foi atribuída a consulta ou o dataprovider." ;
      }
      else if ( GXutil.strcmp(messageId,  "NotFound") == 0 )
      {
         messageDsc = "A consulta ou o dataprovider %1 não existe." ;
      }
      else if ( GXutil.strcmp(messageId,  "SDTTooComplex") == 0 )
      {
         messageDsc = "Output SDT too complex." ;
      }
      else if ( GXutil.strcmp(messageId,  "JSONCollectionNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid value for collection type parameter %2." ;
      }
      else if ( GXutil.strcmp(messageId,  "ValueNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid value for parameter %2." ;
      }
      else if ( GXutil.strcmp(messageId,  "CollectionValueNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid item for collection type parameter %2." ;
      }
      else
      {
         messageDsc = "" ;
      }
   }

   /**
    * Same pattern as spanishMessage: two translated templates, with English for the other four.
    */
   public void germanMessage( )
   {
      /* 'GERMAN' Routine */
      if ( GXutil.strcmp(messageId,  "NotAssigned") == 0 )
      {
         messageDsc = "Die Abfrage oder der Dataprovider wurden nicht zugewiesen." ;
      }
      else if ( GXutil.strcmp(messageId,  "NotFound") == 0 )
      {
         messageDsc = "Die Abfrage oder der Dataprovider %1 existieren nicht." ;
      }
      else if ( GXutil.strcmp(messageId,  "SDTTooComplex") == 0 )
      {
         messageDsc = "Output SDT too complex." ;
      }
      else if ( GXutil.strcmp(messageId,  "JSONCollectionNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid value for collection type parameter %2." ;
      }
      else if ( GXutil.strcmp(messageId,  "ValueNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid value for parameter %2." ;
      }
      else if ( GXutil.strcmp(messageId,  "CollectionValueNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid item for collection type parameter %2." ;
      }
      else
      {
         messageDsc = "" ;
      }
   }

   /**
    * Every template here is identical to englishMessage, so JAP returns English text, and
    * translating it means editing each branch.
    */
   public void japaneseMessage( )
   {
      /* 'JAPANESE' Routine */
      if ( GXutil.strcmp(messageId,  "NotAssigned") == 0 )
      {
         messageDsc = "The query or dataprovider has not been assigned." ;
      }
      else if ( GXutil.strcmp(messageId,  "NotFound") == 0 )
      {
         messageDsc = "The query or dataprovider %1 does not exist." ;
      }
      else if ( GXutil.strcmp(messageId,  "SDTTooComplex") == 0 )
      {
         messageDsc = "Output SDT too complex." ;
      }
      else if ( GXutil.strcmp(messageId,  "JSONCollectionNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid value for collection type parameter %2." ;
      }
      else if ( GXutil.strcmp(messageId,  "ValueNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid value for parameter %2." ;
      }
      else if ( GXutil.strcmp(messageId,  "CollectionValueNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid item for collection type parameter %2." ;
      }
      else
      {
         messageDsc = "" ;
      }
   }

   /**
    * Also identical to englishMessage for all six ids.
    */
   public void simplifiedChineseMessage( )
   {
      /* 'SIMPLIFIED CHINESE' Routine */
      if ( GXutil.strcmp(messageId,  "NotAssigned") == 0 )
      {
         messageDsc = "The query or dataprovider has not been assigned." ;
      }
      else if ( GXutil.strcmp(messageId,  "NotFound") == 0 )
      {
         messageDsc = "The query or dataprovider %1 does not exist." ;
      }
      else if ( GXutil.strcmp(messageId,  "SDTTooComplex") == 0 )
      {
         messageDsc = "Output SDT too complex." ;
      }
      else if ( GXutil.strcmp(messageId,  "JSONCollectionNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid value for collection type parameter %2." ;
      }
      else if ( GXutil.strcmp(messageId,  "ValueNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid value for parameter %2." ;
      }
      else if ( GXutil.strcmp(messageId,  "CollectionValueNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid item for collection type parameter %2." ;
      }
      else
      {
         messageDsc = "" ;
      }
   }

   /**
    * Also identical to englishMessage for all six ids.
    */
   public void traditionalChineseMessage( )
   {
      /* 'TRADITIONAL CHINESE' Routine */
      if ( GXutil.strcmp(messageId,  "NotAssigned") == 0 )
      {
         messageDsc = "The query or dataprovider has not been assigned." ;
      }
      else if ( GXutil.strcmp(messageId,  "NotFound") == 0 )
      {
         messageDsc = "The query or dataprovider %1 does not exist." ;
      }
      else if ( GXutil.strcmp(messageId,  "SDTTooComplex") == 0 )
      {
         messageDsc = "Output SDT too complex." ;
      }
      else if ( GXutil.strcmp(messageId,  "JSONCollectionNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid value for collection type parameter %2." ;
      }
      else if ( GXutil.strcmp(messageId,  "ValueNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid value for parameter %2." ;
      }
      else if ( GXutil.strcmp(messageId,  "CollectionValueNotValid") == 0 )
      {
         messageDsc = "\"%1\" is not a valid item for collection type parameter %2." ;
      }
      else
      {
         messageDsc = "" ;
      }
   }

   protected void cleanup( )
   {
      // This is the single place where the result leaves the procedure, and executeUdp reads it
      // back from the same array.
      this.aP1[0] = messageDsc;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // Clearing messageDsc here makes an unmatched language return an empty string. It also stops
      // a value from a previous run on the same instance from carrying into this one.
      messageDsc = "" ;
      language = "" ;
      // The configuration object is built from this procedure's remote handle and context, so it
      // must exist before privateExecute calls getlanguage.
      config = new Sdtgxpl_Config(remoteHandle, context);
      Gx_err = 0 ;
   }

   private short Gx_err ;
   /**
    * Id looked up by the language routines, set by both entry points before initialize.
    */
   private String messageId ;
   /**
    * Template being built, and the value that cleanup hands back.
    */
   private String messageDsc ;
   private String language ;
   /**
    * Checked after each language routine, and when it is true the run goes straight to cleanup.
    */
   private boolean returnInSub ;
   private String aP1[] ;
   private Sdtgxpl_Config config ;
}
