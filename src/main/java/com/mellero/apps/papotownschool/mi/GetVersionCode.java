/*
 * When run, prints the fixed version string 1.0.2 to standard output.
 */
package com.mellero.apps.papotownschool.mi;

public class GetVersionCode
{

	public static void main(String[] args)
	{
		System.out.println("1.0.2");
	}

}
