/*
 * Builds triangle geometry for a sphere and an open-ended cylinder once, at construction, and
 * keeps the float arrays in package-visible fields for drawing code to read. build_sphere walks a
 * longitude-latitude grid and writes six vertices per cell. With them it writes matching texture
 * coordinates, normals taken from the unit-scale positions, and a sequential index list.
 * build_cylinder writes four corners per side segment. It fills the normal array first and then
 * derives the positions from it, so that loop must run before the position loop.
 */
package com.lorvenex.AlienZombieSoulHunter;

public class AlienArrays {
                            /**
                             * Unit side normals: four corners of three floats (x, 0, z) per
                             * segment. build_cylinder also reads this array to derive cylinderv.
                             */
                            float [] cylindern;

                                /**
                                 * Side positions in the same corner order as cylindern: per
                                 * segment, two corners at +length/2 and then two at -length/2.
                                 */
                                float [] cylinderv;

                                /**
                                 * Two floats per corner. Every segment gets the same
                                 * (1,1),(1,0),(0,0),(0,1) square.
                                 */
                                float [] cylindert;

/* SPHERE */    float []    spherevert;            //Position vertices
                short []    sphereindex;           //Index locations in arrays [triangleset]
                float []    spherenorm;            //Normal vertices
                float [] 	spheretext;	           //Texture mapping vertices
                
                /**
                 * With 25 contours there are 50 longitude steps by 25 latitude steps, giving 1250
                 * cells and 7500 sphere vertices. The cylinder gets 20 side segments of 18 degrees
                 * each.
                 */
                AlienArrays(){
            		build_sphere(25, 1.0f, 1.0f);
            		build_cylinder(20, 1.0f, 1.0f);
                }

                /**
                 * Longitude angle is PI*i/n with i below 2n, a full turn, and latitude is PI*j/n
                 * with j below n, pole to pole; the pole axis lies along x. roundness multiplies x
                 * and divides y and z, so 1.0 gives a round sphere.
                 */
                void build_sphere(int number_of_contours, float roundness, float radius){

                    int t = 0;
                    int s = 0;
                    // Scratch buffer larger than the 36*n*n floats actually written. t records the
                    // real length, and the copy below trims to it.
                    float [] v      = new float[number_of_contours*96*number_of_contours];
                    float [] vertex;

                    float [] texture  	= new float[number_of_contours*32*number_of_contours];
                    short []  index 	= new short[(number_of_contours+1)*48*(number_of_contours+1)];
                    float [] normal;

                    int r = 0;

                        for(int i=0; i<(2*number_of_contours); i++)
                        {
                                for(int j=0;j<number_of_contours;j++)
                                {
                                        // Cell corners are (i,j), (i,j+1), (i+1,j+1), then (i,j),
                                        // (i+1,j+1), (i+1,j). The texture block below lists its
                                        // corners in this same order, and the two must stay
                                        // matched.
                                        v[t++] = (float)(roundness*Math.cos((Math.PI*j)/(number_of_contours)));
                                        v[t++] = (float)(Math.cos((Math.PI*i)/(number_of_contours))*Math.sin((Math.PI*j)/(number_of_contours))/roundness);
                                        v[t++] = (float)(Math.sin((Math.PI*i)/(number_of_contours))*Math.sin((Math.PI*j)/(number_of_contours))/roundness);

                                        v[t++] = (float)(roundness*Math.cos((Math.PI*(j+1))/(number_of_contours)));
                                        v[t++] = (float)(Math.cos((Math.PI*i)/(number_of_contours))*Math.sin((Math.PI*(j+1))/(number_of_contours))/roundness);
                                        v[t++] = (float)(Math.sin((Math.PI*i)/(number_of_contours))*Math.sin((Math.PI*(j+1))/(number_of_contours))/roundness);

                                        v[t++] = (float)(roundness*Math.cos((Math.PI*(j+1))/(number_of_contours)));
                                        v[t++] = (float)(Math.cos((Math.PI*(i+1))/(number_of_contours))*Math.sin((Math.PI*(j+1))/(number_of_contours))/roundness);
                                        v[t++] = (float)(Math.sin((Math.PI*(i+1))/(number_of_contours))*Math.sin((Math.PI*(j+1))/(number_of_contours))/roundness);

                                        v[t++] = (float)(roundness*Math.cos((Math.PI*j)/(number_of_contours)));
                                        v[t++] = (float)(Math.cos((Math.PI*i)/(number_of_contours))*Math.sin((Math.PI*j)/(number_of_contours))/roundness);
                                        v[t++] = (float)(Math.sin((Math.PI*i)/(number_of_contours))*Math.sin((Math.PI*j)/(number_of_contours))/roundness);

                                        v[t++] = (float)(roundness*Math.cos((Math.PI*(j+1))/(number_of_contours)));
                                        v[t++] = (float)(Math.cos((Math.PI*(i+1))/(number_of_contours))*Math.sin((Math.PI*(j+1))/(number_of_contours))/roundness);
                                        v[t++] = (float)(Math.sin((Math.PI*(i+1))/(number_of_contours))*Math.sin((Math.PI*(j+1))/(number_of_contours))/roundness);

                                        v[t++] = (float)(roundness*Math.cos((Math.PI*j)/(number_of_contours)));
                                        v[t++] = (float)(Math.cos((Math.PI*(i+1))/(number_of_contours))*Math.sin((Math.PI*j)/(number_of_contours))/roundness);
                                        v[t++] = (float)(Math.sin((Math.PI*(i+1))/(number_of_contours))*Math.sin((Math.PI*j)/(number_of_contours))/roundness);

                                        // Each triangle has its own three vertices, so the indices
                                        // just count up. index[s] is evaluated before s++, so
                                        // entry s holds s. With 25 contours the largest is 7499,
                                        // inside the short range.
                                        for (int a=0; a<6; a++){
	                                        index[s] = (short)(s++);
                                        }

                                        // u = 0.5*i/n runs from 0 to 1 over the full turn. v =
                                        // 0.125 + 0.75*j/n runs from 0.125 to 0.875, so only the
                                        // middle three quarters of the texture height is mapped.
                                        texture[r++] = (float)(0.5*i/number_of_contours);
                                        texture[r++] = (float)(.125+(0.75*j/number_of_contours));

                                        texture[r++] = (float)(0.5*(i)/number_of_contours);
                                        texture[r++] = (float)(.125+(0.75*(j+1)/number_of_contours));

                                        texture[r++] = (float)(0.5*(i+1)/number_of_contours);
                                        texture[r++] = (float)(.125+(0.75*(j+1)/number_of_contours));


                                        texture[r++] = (float)(0.5*i/number_of_contours);
                                        texture[r++] = (float)(.125+(0.75*j/number_of_contours));

                                        texture[r++] = (float)(0.5*(i+1)/number_of_contours);
                                        texture[r++] = (float)(.125+(0.75*(j+1)/number_of_contours));

                                        texture[r++] = (float)(0.5*(i+1)/number_of_contours);
                                        texture[r++] = (float)(.125+(0.75*j/number_of_contours));
                                }
                        }

                        // Trimmed to t floats, which is 22500 for 25 contours.
                        vertex = new float[t];
                        normal = new float[t];


                        for(int i=0; i<t; i++)
                        {
                                vertex[i] = v[i]*radius;
                        }
                        // Normals normalise the unscaled position v, so radius has no effect on
                        // them. With roundness 1 a pole vertex (1,0,0) keeps the normal (1,0,0).
                        float scaler_for_unit_normal=0;
                        for(int i=0; i<t; i+=3){
	                        scaler_for_unit_normal = (float) Math.sqrt(v[i]*v[i]+v[i+1]*v[i+1]+v[i+2]*v[i+2]);
                            normal[i]=v[i]/scaler_for_unit_normal;
                            normal[i+1]=v[i+1]/scaler_for_unit_normal;
                            normal[i+2]=v[i+2]/scaler_for_unit_normal;
                    	}


            	    spherevert = vertex;
            	    spherenorm = normal;
                    spheretext = texture;
            	    sphereindex = index;

                }
                
                /**
                 * Builds only the side wall as one quad per segment, with no end caps and no index
                 * array. a is the segment angle, e.g. 2*PI/20, about 0.314 rad.
                 */
                void build_cylinder(int number_contours, float radius, float length){
                	cylinderv = new float[number_contours*12]; //vertex array
                	cylindern = new float[number_contours*12]; //normal vector array of each corner;
                	cylindert = new float[number_contours*8]; //tex array of each corner;
	                float a = (float) ((2.0*Math.PI)/((float)number_contours));
	                int t=0;
	                int s=0;
                	for (int i=0; i<number_contours; i++){

	                	// A segment's corners sit at angles a*i, a*(i+1), a*(i+1), a*i. y stays 0,
	                	// so the normals point straight out from the axis.
	                	cylindern[t++] = (float) Math.cos(a*i);
	                	cylindern[t++] = 0;
	                	cylindern[t++] = (float) Math.sin(a*i);
	                	cylindern[t++] = (float) Math.cos((a*i)+a);
	                	cylindern[t++] = 0;
	                	cylindern[t++] = (float) Math.sin((a*i)+a);
	                	cylindern[t++] = (float) Math.cos((a*i)+a);
	                	cylindern[t++] = 0;
	                	cylindern[t++] = (float) Math.sin((a*i)+a);
	                	cylindern[t++] = (float) Math.cos(a*i);
	                	cylindern[t++] = 0;
	                	cylindern[t++] = (float) Math.sin((a*i));

		                cylindert[s++] = 1;
		                cylindert[s++] = 1;
		                cylindert[s++] = 1;
		                cylindert[s++] = 0;
		                cylindert[s++] = 0;
		                cylindert[s++] = 0;
		                cylindert[s++] = 0;
		                cylindert[s++] = 1;

                	}
	                
                	// In cylinderv[t] = cylindern[t++]*radius, the left index is taken before the
                	// increment. Each slot therefore copies its own normal component scaled by
                	// radius, and the middle slot of each of the 4*n corners gets +length/2.
                	t=0;
	                for (int i=0; i<number_contours*4; i++){
                		cylinderv[t] = cylindern[t++]*radius;
                		cylinderv[t++] = length/2.0f;
                		cylinderv[t] = cylindern[t++]*radius;
	                }
	                
	                // Offsets 7 and 10 are the y values of the third and fourth corners of segment
	                // i. Negating them gives the quad top(a*i), top(a*(i+1)), bottom(a*(i+1)),
	                // bottom(a*i).
	                for (int i=0; i<number_contours; i++){
		                cylinderv[(i*12)+7] *=-1;
		                cylinderv[(i*12)+10] *=-1;
	                }
	                
	                
                }
}
