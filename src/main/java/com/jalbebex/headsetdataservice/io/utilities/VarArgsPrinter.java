package com.jalbebex.headsetdataservice.io.utilities;

/**
 * VarArgsPrinter - static utility class for printing out arrays passed in using the var args case.
 * Used to make logging simpler. Can be enhanced to handle other primitive types, more complex objects.
 */
public class VarArgsPrinter
{

  /**
   * printObjectArray - print out the entire array
   * @param array the array to print
   * @return string representation of the array
   */
  public static String printObjectArray (Object[] array)
  {
    // A null array throws NullPointerException.
    int num = array.length;
    StringBuilder sb = new StringBuilder();
    sb.append("array[" + num + "] : {");
    for (int i = 0; i < num; i++)
    {
      sb.append("" + array[i] + (i == (num - 1) ? "" : ", "));
    }
    sb.append("}");
    return sb.toString();
  }
  
  /**
   * 
   * printVarArgsAsByteArray - print out the varargs array
   * @param varargs the varargs array to print
   * @return string representation of the varargs array
   */
  public static String printVarArgsAsByteArray (Object... varargs)
  {
    StringBuilder sb = new StringBuilder();
    int num = varargs.length;
    for (int j = 0; j < num ; j++)
    {
      // Only byte[] arguments are printed, back to back with no separator. Bytes print signed, so
      // 0xFF shows as -1. Other arguments are dropped whenever any byte[] is present.
      if (varargs[j] instanceof byte[])
      {
        byte [] arg = (byte[]) varargs[j];
        int len2 = arg.length;
        sb.append("array[" + len2 + "] : {");
        for (int i = 0; i < len2; i++)
        {
          sb.append("" + arg[i] + (i == (len2 - 1) ? "" : ", "));
        }
        sb.append("}");
      }
    }
    // Reached only when no argument was a byte[], since even an empty one appends "array[0] : {}".
    if (sb.length() == 0)
    {
      sb.append("unpacked-array[" + num + "] : {");
      for (int i = 0; i < num; i++)
      {
        sb.append("" + varargs[i] + (i == (num - 1) ? "" : ", "));
      }
      sb.append("}");
    }      
    return sb.toString();
  }
}
