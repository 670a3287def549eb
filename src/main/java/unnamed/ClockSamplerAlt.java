package unnamed;

import java.util.Date;

/**
 * Holds the same kinds of sample methods as ClockSampler in different counts. The two classes
 * share no state.
 */
public class ClockSamplerAlt
{
//====================================
// Print something
public static void printHello1(String[] args) 
  {
      // args is never read, so null or empty input prints the same line. Not being named main,
      // this is not a launch entry point.
      System.out.println("Hello");
      
  }
    
public static void printHello2(String[] args) 
  {
      System.out.println("Hello");
      
  }
public static void printHello3(String[] args) 
  {
      System.out.println("Hello");
      
  }
public static void printHello4(String[] args) 
  {
      System.out.println("Hello");
      
  }
public static void printHello5(String[] args) 
  {
      System.out.println("Hello");
      
  }
public static void printHello6(String[] args) 
  {
      System.out.println("Hello");
      
  }
public static void printHello7(String[] args) 
  {
      System.out.println("Hello");
      
  }
public static void printHello8(String[] args) 
  {
      System.out.println("Hello");
      
  }
/**
 * Prints the same line as the other printHello methods and ignores args.
 */
public static void printHello9(String[] args) 
  {
      System.out.println("Hello");
      
  }


public static void printHello10(String[] args) 
  {
      System.out.println("Hello");
      
  }


//====================================
// method to raise a failure
public void raiseFailure1() 
      {
         try 
            {
               
			   // A checked Exception is thrown and caught at once. Wrapping it means no throws
			   // clause is needed.
			   throw new Exception("Failed");
			}
		 catch (Exception e) 
            {
				// The method always ends here with an unchecked exception. The message is
				// "java.lang.Exception: Failed", taken from the cause's toString(), and getCause()
				// returns the original.
				throw new RuntimeException(e);
		    }
	  }

//====================================
// get current date and time
public Date getCurrentDate1()
   {
      // Get current date time with Date()
      Date date = new Date();
      
      // Each call creates a new mutable Date, so a caller that changes it cannot affect other
      // callers.
      return date;
   }

 // code sample for checking time direction
public void checkTimeDirection1()
   {    
   
      // This is a wall-clock reading in milliseconds that can move backwards if the system clock
      // is reset.
      long timeOne = System.currentTimeMillis();
      // This read and the one in the else-if are separate samples. Calls inside one millisecond
      // return the same value, for example 2000 and 2000.
      if(System.currentTimeMillis() < timeOne)
         System.out.println("Time travelling, woo hoo!");
      else if(System.currentTimeMillis() == timeOne)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward"); 
   }


//====================================
// get current date and time
public Date getCurrentDate2()
   {
      // Get current date time with Date()
      Date date = new Date();
      
      return date;
   }

//====================================
// get current date and time
public Date getCurrentDate3()
   {
      // Get current date time with Date()
      Date date = new Date();
      
      return date;
   }

//====================================
// method to raise a failure
public void raiseFailure2()
      {
         try 
            {
               
			   // Same wrap as raiseFailure1, so every call ends in a RuntimeException.
			   throw new Exception("Failed");
			}
		 catch (Exception e) 
            {
				throw new RuntimeException(e);
		    }
	  }

//====================================
// method to raise a failure
public void raiseFailure3() 
      {
         try 
            {
               
			   throw new Exception("Failed");
			}
		 catch (Exception e) 
            {
				throw new RuntimeException(e);
		    }
	  }
	  
//====================================
// method to raise a failure
public void raiseFailure4() 
      {
         try 
            {
               
			   throw new Exception("Failed");
			}
		 catch (Exception e) 
            {
				throw new RuntimeException(e);
		    }
	  }

//====================================
// method to raise a failure
public void raiseFailure5()
      {
         try 
            {
               
			   throw new Exception("Failed");
			}
		 catch (Exception e) 
            {
				throw new RuntimeException(e);
		    }
	  }
	  
//====================================
// get current date and time
public Date getCurrentDate4()
   {
      // Get current date time with Date()
      Date date = new Date();
      
      return date;
   }

//====================================
 // code sample for checking time direction
public void checkTimeDirection2()
   {    
   
      // Same three-read check as checkTimeDirection1, so the printed line can vary from run to
      // run.
      long timeOne = System.currentTimeMillis();
      if(System.currentTimeMillis() < timeOne)
         System.out.println("Time travelling, woo hoo!");
      else if(System.currentTimeMillis() == timeOne)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward"); 
   }


//====================================
// method to raise a failure
public void raiseFailure6() 
      {
         try 
            {
               
			   throw new Exception("Failed");
			}
		 catch (Exception e) 
            {
				throw new RuntimeException(e);
		    }
	  }

//====================================
// method to raise a failure
public void raiseFailure7() 
      {
         try 
            {
               
			   throw new Exception("Failed");
			}
		 catch (Exception e) 
            {
				throw new RuntimeException(e);
		    }
	  }

//====================================
// method to raise a failure
public void raiseFailure8() 
      {
         try 
            {
               
			   throw new Exception("Failed");
			}
		 catch (Exception e) 
            {
				throw new RuntimeException(e);
		    }
	  }

/**
 * A new Date per call, fixed at the moment of construction.
 */
public Date getCurrentDate5()
   {
      // Get current date time with Date()
      Date date = new Date();
      
      return date;
   }

//====================================
// method to raise a failure
public void raiseFailure9() 
      {
         try 
            {
               
			   throw new Exception("Failed");
			}
		 catch (Exception e) 
            {
				throw new RuntimeException(e);
		    }
	  }
	  
/**
 * Same wrap as raiseFailure1. The method never returns normally.
 */
public void raiseFailure10() 
      {
         try 
            {
               
			   throw new Exception("Failed");
			}
		 catch (Exception e) 
            {
				throw new RuntimeException(e);
		    }
	  }	  

//====================================
// get current date and time
public Date getCurrentDate6()
   {
      // Get current date time with Date()
      Date date = new Date();
      
      return date;
   }

//====================================
// get current date and time
public Date getCurrentDate7()
   {
      // Get current date time with Date()
      Date date = new Date();
      
      return date;
   }


/**
 * Same wrap as raiseFailure1. The original Exception is reachable only through getCause().
 */
public void raiseFailure11() 
      {
         try 
            {
               
			   throw new Exception("Failed");
			}
		 catch (Exception e) 
            {
				throw new RuntimeException(e);
		    }
	  }
   

//====================================
 // code sample for checking time direction
public void checkTimeDirection3()
   {    
   
      // Each condition takes its own clock sample, so the branches do not compare one fixed pair
      // of values.
      long timeOne = System.currentTimeMillis();
      if(System.currentTimeMillis() < timeOne)
         System.out.println("Time travelling, woo hoo!");
      else if(System.currentTimeMillis() == timeOne)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward"); 
   }


//====================================
 // code sample for checking time direction
public void checkTimeDirection4()
   {    
   
      long timeOne = System.currentTimeMillis();
      if(System.currentTimeMillis() < timeOne)
         System.out.println("Time travelling, woo hoo!");
      else if(System.currentTimeMillis() == timeOne)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward"); 
   }


//====================================
// iterate a empty loop
public void runEmptyLoop1()
   {
      // loop does not have any delay
      for(int ix = 0; ix < 10; ix++)
         {
	      }
   }

//====================================
// iterate a empty loop
public void runEmptyLoop2()
   {
      // loop does not have any delay
      for(int ix = 0; ix < 10; ix++)
         {
	      }
   }

//====================================
// iterate a empty loop
public void runEmptyLoop3()
   {
      // loop does not have any delay
      for(int ix = 0; ix < 10; ix++)
         {
	      }
   }

//====================================
// iterate a empty loop
public void runEmptyLoop4()
   {
      // loop does not have any delay
      for(int ix = 0; ix < 10; ix++)
         {
	      }
   }

//====================================
// iterate a empty loop
public void runEmptyLoop5()
   {
      // loop does not have any delay
      for(int ix = 0; ix < 10; ix++)
         {
	      }
   }

//====================================
// iterate a empty loop
public void runEmptyLoop6()
   {
      // loop does not have any delay
      for(int ix = 0; ix < 10; ix++)
         {
	      }
   }
   
   
//====================================
// iterate a empty loop
public void runEmptyLoop7()
   {
      // loop does not have any delay
      for(int ix = 0; ix < 10; ix++)
         {
	      }
   }   


//====================================
// iterate a empty loop
public void runEmptyLoop8()
   {
      // loop does not have any delay
      for(int ix = 0; ix < 10; ix++)
         {
	      }
   }

}
